/*
 * Failure result of a write, carrying whether the disk was full; equality and hash depend on that
 * flag alone.
 */
package app.analytics4;

public final class WriteFailed extends WriteResult {
    public final boolean diskFull;

    public WriteFailed(boolean z) {
        this.diskFull = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WriteFailed)) {
            return false;
        }
        return this.diskFull == ((WriteFailed) obj).diskFull;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 1231 and 1237 match Boolean.hashCode for true and false, so equal objects share a hash.
        return this.diskFull ? 1231 : 1237;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Failed(diskFull=" + this.diskFull + ")";
    }
}
