/*
 * Immutable AllResponse value carrying one boolean flag; equals, hashCode and toString all depend
 * only on that flag, so two instances with the same flag compare equal.
 */
package app.alsano;

public final class StartAfterAd implements AllResponse {

    public final boolean afterAd;

    public StartAfterAd(boolean afterAd) {
        this.afterAd = afterAd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartAfterAd)) {
            return false;
        }
        return this.afterAd == ((StartAfterAd) obj).afterAd;
    }

    @Override
    public final int hashCode() {
        // These are the same constants Boolean.hashCode uses, 1231 for true and 1237 for false.
        if (this.afterAd) {
            return 1231;
        }
        return 1237;
    }

    @Override
    public final String toString() {
        return "Start(afterAd=" + this.afterAd + ")";
    }
}
