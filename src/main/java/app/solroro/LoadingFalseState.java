/*
 * Field-less state: all instances are equal, the hash is the constant 1237 that Boolean.hashCode
 * gives for false, and toString always reads loading=false.
 */
package app.solroro;

public final class LoadingFalseState {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingFalseState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1237;
    }

    @Override
    public final String toString() {
        return "State(loading=false)";
    }
}
