/*
 * Ads action telling whether content confirmation succeeded, with equality decided by that flag
 * alone.
 */
package app.ads;

public final class ContentsConfirmedState implements AdsAction {
    public final boolean isSuccessful;

    public ContentsConfirmedState(boolean isSuccessful) {
        this.isSuccessful = isSuccessful;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ContentsConfirmedState) && this.isSuccessful == ((ContentsConfirmedState) obj).isSuccessful;
        }
        return true;
    }

    /**
     * 1231 and 1237 are the values Boolean.hashCode returns for true and false.
     */
    @Override
    public final int hashCode() {
        return this.isSuccessful ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "ContentsConfirmed(isSuccessful=" + this.isSuccessful + ")";
    }
}
