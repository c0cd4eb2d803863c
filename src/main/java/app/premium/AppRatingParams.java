/*
 * Immutable value wrapping one int deal profit. Equality and hashing use that int alone.
 */
package app.premium;

public final class AppRatingParams {
    public final int dealProfit;

    public AppRatingParams(int dealProfit) {
        this.dealProfit = dealProfit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppRatingParams)) {
            return false;
        }
        AppRatingParams appRatingParams = (AppRatingParams) other;
        return this.dealProfit == appRatingParams.dealProfit;
    }

    @Override
    public final int hashCode() {
        // The int is its own hash, so equal values always hash equally; for example,
        // AppRatingParams(250) hashes to 250.
        return this.dealProfit;
    }

    @Override
    public final String toString() {
        return "AppRatingParams(dealProfit=" + this.dealProfit + ")";
    }
}
