/*
 * Adds a NONE constant equal to 0 on top of IdConstants.
 */
package core;

import app.constants.IdConstants;

public abstract class ConstantsBase extends IdConstants {

    public static final int NONE = 0;
}
