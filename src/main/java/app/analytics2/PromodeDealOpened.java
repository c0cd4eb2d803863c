/*
 * A shared screen-view event built with 12, "promode_deal_opened", null details and false;
 * equality ignores every constructor argument.
 */
package app.analytics2;

public final class PromodeDealOpened extends ScreenViewEvent {

    public static final PromodeDealOpened promodeDealOpened = new PromodeDealOpened(12, "promode_deal_opened", null, false);

    public PromodeDealOpened(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other classes return false; any PromodeDealOpened passes.
        if (!(o instanceof PromodeDealOpened)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash is consistent with equals treating all instances alike.
        return -860318677;
    }

    @Override
    public String toString() {
        return "PromodeDealOpened";
    }
}
