package premium.offers;

/**
 * Stateless marker with one shared instance, defaultOffer, compared by reference.
 */
public final class PremiumOfferDefault {
    public static final PremiumOfferDefault defaultOffer = new PremiumOfferDefault();
}
