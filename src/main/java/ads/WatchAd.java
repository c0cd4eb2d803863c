/*
 * Immutable AllResponse carrying one flag, with value equality on that flag.
 */
package ads;

public final class WatchAd implements AllResponse {
    public final boolean skipCooldown;

    public WatchAd(boolean skipCooldown) {
        this.skipCooldown = skipCooldown;
    }

    @Override // java.lang.Object
    public boolean equals(Object object) {
        // An identical reference returns true; otherwise only another WatchAd with the same flag
        // is equal, and null never is.
        if (this != object) {
            return object instanceof WatchAd && this.skipCooldown == ((WatchAd) object).skipCooldown;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so equal
        // instances hash alike.
        return this.skipCooldown ? 1231 : 1237;
    }

    @Override // java.lang.Object
    public String toString() {
        return "WatchAd(skipCooldown=" + this.skipCooldown + ')';
    }
}
