/*
 * An immutable splash state that pairs a loading flag with a progress number and is compared by
 * value.
 */
package app.splash;

public final class LoadingProgressState {
    public final boolean isLoading;
    public final float progress;

    /**
     * The constructor takes progress first, the reverse of the order shown in toString.
     */
    public LoadingProgressState(float f, boolean z) {
        this.isLoading = z;
        this.progress = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingProgressState)) {
            return false;
        }
        LoadingProgressState loadingProgressState = (LoadingProgressState) obj;
        if (this.isLoading != loadingProgressState.isLoading) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, which matches
        // floatToIntBits in hashCode.
        return Float.compare(this.progress, loadingProgressState.progress) == 0;
    }

    @Override
    public final int hashCode() {
        // For example, isLoading true with progress 0 gives 1231 * 31 + 0 = 38161.
        return Float.floatToIntBits(this.progress) + ((this.isLoading ? 1231 : 1237) * 31);
    }

    @Override
    public final String toString() {
        return "State(isLoading=" + this.isLoading + ", progress=" + this.progress + ")";
    }
}
