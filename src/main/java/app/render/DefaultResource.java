/*
 * Final subclass of NativeLicense that declares no members.
 */
package app.render;

import app.license.NativeLicense;

public final class DefaultResource extends NativeLicense {
}
