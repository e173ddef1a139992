// Stand-in for the host platform's null-safe comparison helper.
package com.fr.general;

import java.util.Objects;

public class ComparatorUtils {
    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
