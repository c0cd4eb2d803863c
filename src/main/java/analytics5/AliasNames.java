/*
 * Runtime-retained annotation holding an array of alternative names for its target.
 */
package analytics5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AliasNames {

    String[] names();
}
