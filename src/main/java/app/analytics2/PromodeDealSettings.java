/*
 * A shared screen-view event built with 12, "promode_deal_settings", null details and false;
 * equality ignores every constructor argument.
 */
package app.analytics2;

public final class PromodeDealSettings extends ScreenViewEvent {

    public static final PromodeDealSettings promodeDealSettings = new PromodeDealSettings(12, "promode_deal_settings", null, false);

    public PromodeDealSettings(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other classes return false; any PromodeDealSettings passes.
        if (!(o instanceof PromodeDealSettings)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash is consistent with equals treating all instances alike.
        return -193749147;
    }

    @Override
    public String toString() {
        return "PromodeDealSettings";
    }
}
