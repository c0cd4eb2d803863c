/*
 * ProgressState that carries an int progress and compares and hashes by that value alone, so two
 * Loading(50) instances are equal and both hash to 50.
 */
package app.trading;

public final class Loading extends ProgressState {
    public final int progress;

    public Loading(int i) {
        this.progress = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Loading) && this.progress == ((Loading) obj).progress;
    }

    @Override
    public final int hashCode() {
        return this.progress;
    }

    @Override
    public final String toString() {
        return "Progress(progress=" + this.progress + ")";
    }
}
