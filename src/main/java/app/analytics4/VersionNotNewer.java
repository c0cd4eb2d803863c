/*
 * A ConfigApplyResult that carries a long version and is compared and hashed by that value alone.
 */
package app.analytics4;

public final class VersionNotNewer extends ConfigApplyResult {
    public final long version;

    public VersionNotNewer(long j) {
        this.version = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionNotNewer)) {
            return false;
        }
        return this.version == ((VersionNotNewer) obj).version;
    }

    @Override
    public final int hashCode() {
        long j = this.version;
        // Folds the high 32 bits into the low ones; e.g. version 1L<<32 hashes to 1, the same as
        // version 1.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        // The text uses the label NotNewer rather than the full class name.
        return "NotNewer(version=" + this.version + ")";
    }
}
