/*
 * A shared screen-view event built with 12, "promode_pro_mode_tutorial", null details and false;
 * equality ignores every constructor argument.
 */
package app.analytics2;

public final class PromodeProModeTutorial extends ScreenViewEvent {

    public static final PromodeProModeTutorial promodeProModeTutorial = new PromodeProModeTutorial(12, "promode_pro_mode_tutorial", null, false);

    public PromodeProModeTutorial(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other classes return false; any PromodeProModeTutorial passes.
        if (!(o instanceof PromodeProModeTutorial)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash is consistent with equals treating all instances alike.
        return 341913336;
    }

    @Override
    public String toString() {
        return "PromodeProModeTutorial";
    }
}
