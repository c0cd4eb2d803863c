/*
 * Final subclass of NativeLicense that adds no fields or methods.
 */
package annotation;

import app.license.NativeLicense;

public final class DefaultAnnotation extends NativeLicense {
}
