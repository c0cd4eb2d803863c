/*
 * Singleton deals-tab direction; equals accepts any InitAdsEvent and hashCode is fixed, so stray
 * extra instances still compare and hash together.
 */
package app.ads;

public final class InitAdsEvent implements DealsTabDirections {
    public static final InitAdsEvent INSTANCE = new InitAdsEvent();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof InitAdsEvent);
    }

    @Override
    public final int hashCode() {
        return -1926418102;
    }

    @Override
    public final String toString() {
        return "InitADS";
    }
}
