/*
 * Holds a shared integer constant, DEFAULT_VALUE, which a static initializer sets to 0.
 */
package app.base2;

import app.constants.IdConstants;

public abstract class BaseConstants extends IdConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
