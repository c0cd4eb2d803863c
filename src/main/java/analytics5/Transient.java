/*
 * Runtime-retained marker annotation without members; reflection detects it only by its presence.
 */
package analytics5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Transient {
}
