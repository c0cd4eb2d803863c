/*
 * Two singleton RealEstateEvent values, refresh and dismiss, with no fields or equals, so callers
 * tell them apart only by reference.
 */
package app.dordevo.realestate;

public final class RealEstateAction implements RealEstateEvent {
    public static final RealEstateAction dismiss;
    public static final RealEstateAction refresh;

    static {
        RealEstateAction realEstateAction = new RealEstateAction();
        refresh = realEstateAction;
        dismiss = new RealEstateAction();
    }
}
