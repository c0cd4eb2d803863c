/*
 * A DealsState variant that carries one immutable flag, set at construction.
 */
package app.deals4;

public final class ToggleState extends DealsState {
    public final boolean enabled;

    public ToggleState(boolean z) {
        this.enabled = z;
    }
}
