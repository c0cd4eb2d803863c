/*
 * Two distinct DialogAction singletons, created once in the static initializer and distinguished
 * only by reference identity.
 */
package notenoughmoney;

public final class ToggleOption implements DialogAction {
    public static final ToggleOption dismiss;
    public static final ToggleOption claimRemuneration;

    static {
        ToggleOption firstToggleOption = new ToggleOption();
        dismiss = firstToggleOption;
        claimRemuneration = new ToggleOption();
    }
}
