/*
 * Final subclass of NativeLicense that adds no members of its own.
 */
package render2;

import app.license.NativeLicense;

public final class Placeholder extends NativeLicense {

}
