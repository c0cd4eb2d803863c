package notenoughmoney;

/**
 * Two fixed instances with no fields or equals override, so only reference identity tells them
 * apart.
 */
public final class ToggleOption implements DialogAction {
    public static final ToggleOption FIRST;
    public static final ToggleOption SECOND;

    static {
        ToggleOption firstToggleOption = new ToggleOption();
        FIRST = firstToggleOption;
        SECOND = new ToggleOption();
    }
}
