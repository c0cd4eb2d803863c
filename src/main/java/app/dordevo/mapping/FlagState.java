/*
 * AuthEvent case carrying one boolean, fixed at construction.
 */
package app.dordevo.mapping;

public final class FlagState implements AuthEvent {
    public final boolean enabled;

    public FlagState(boolean enabled) {
        this.enabled = enabled;
    }
}
