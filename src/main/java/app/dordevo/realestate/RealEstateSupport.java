/*
 * Exposes a single shared RealEstateCompanion instance, created when the class loads.
 */
package app.dordevo.realestate;

import org.jetbrains.annotations.NotNull;

public abstract class RealEstateSupport {

    @NotNull
    public static final RealEstateCompanion Companion = new RealEstateCompanion();
}
