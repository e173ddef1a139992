// Stand-in for the host platform's equals/hashCode helpers.
package com.fr.stable;

import java.util.Arrays;
import java.util.Objects;

public class AssistUtils {
    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hashCode(Object... values) {
        return Arrays.hashCode(values);
    }
}
