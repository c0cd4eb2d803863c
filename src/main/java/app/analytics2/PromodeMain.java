/*
 * A shared screen-view event built with 12, "promode_main", null details and false; equality
 * ignores every constructor argument.
 */
package app.analytics2;

public final class PromodeMain extends ScreenViewEvent {

    public static final PromodeMain promodeMain = new PromodeMain(12, "promode_main", null, false);

    public PromodeMain(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other classes return false; any PromodeMain passes.
        if (!(o instanceof PromodeMain)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash is consistent with equals treating all instances alike.
        return -1571501457;
    }

    @Override
    public String toString() {
        return "PromodeMain";
    }
}
