/*
 * Final class that adds nothing to NativeLicense.
 */
package app.chart;

import app.license.NativeLicense;

public final class NoOpAnnotation extends NativeLicense {
}
