/*
 * A UiState variant carrying a single boolean fixed at construction.
 */
package app.deals3;

public final class UiStateFlag extends UiState {
    public final boolean enabled;

    public UiStateFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
