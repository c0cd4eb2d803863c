/*
 * Declares a final subclass of NativeLicense that adds no members of its own.
 */
package app.chart2;

import app.license.NativeLicense;

public final class AnnotationBase extends NativeLicense {
}
