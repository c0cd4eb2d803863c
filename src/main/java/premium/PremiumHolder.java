/*
 * Abstract holder that keeps a single Companion instance, created on class initialization.
 */
package premium;

import org.jetbrains.annotations.NotNull;

public abstract class PremiumHolder {

    @NotNull
    public static final PremiumCompanion Companion = new PremiumCompanion();

}
