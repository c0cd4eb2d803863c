/*
 * Two fixed tab markers, owned and available, told apart only by object identity.
 */
package app.dordevo.realestate;

public final class RealEstateTab {
    public static final RealEstateTab available;
    public static final RealEstateTab owned;

    static {
        RealEstateTab realEstateTab = new RealEstateTab();
        owned = realEstateTab;
        available = new RealEstateTab();
    }
}
