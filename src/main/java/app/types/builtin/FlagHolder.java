/*
 * Abstract base that fixes one boolean enabled flag at construction.
 */
package app.types.builtin;

public abstract class FlagHolder {
    public final boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
