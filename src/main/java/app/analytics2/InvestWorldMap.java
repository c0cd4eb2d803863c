/*
 * A shared screen-view event built with 12, "invest_world_map", null details and true; equality
 * disregards all four arguments.
 */
package app.analytics2;

public final class InvestWorldMap extends ScreenViewEvent {

    public static final InvestWorldMap investWorldMap = new InvestWorldMap(12, "invest_world_map", null, true);

    public InvestWorldMap(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other classes fail; any InvestWorldMap passes.
        if (!(o instanceof InvestWorldMap)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash matches equals, which makes every instance equal.
        return -609999111;
    }

    @Override
    public String toString() {
        return "InvestWorldMap";
    }
}
