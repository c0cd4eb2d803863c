/*
 * Runtime-retained annotation holding one discriminator string that reflection can read.
 */
package analytics5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassDiscriminator {
    String discriminator();
}
