/*
 * Abstract holder whose only member is a static companion of type DealsFactory.
 */
package balance;

import org.jetbrains.annotations.NotNull;

public abstract class Bounds {
   @NotNull
   public static final DealsFactory Companion = new DealsFactory();
}
