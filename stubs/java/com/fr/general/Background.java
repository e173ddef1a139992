// Stand-in for the host platform's background base class.
package com.fr.general;

public abstract class Background {
}
