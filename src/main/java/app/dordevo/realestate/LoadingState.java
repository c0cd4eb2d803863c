/*
 * Immutable value holding one loading flag, with equality, hashing and text based only on that
 * flag.
 */
package app.dordevo.realestate;

public final class LoadingState {
    public final boolean loading;

    public LoadingState(boolean loading) {
        this.loading = loading;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LoadingState) && this.loading == ((LoadingState) obj).loading;
        }
        return true;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses, so equal states hash alike.
        return this.loading ? 1231 : 1237;
    }

    public final String toString() {
        return "State(loading=" + this.loading + ')';
    }
}
