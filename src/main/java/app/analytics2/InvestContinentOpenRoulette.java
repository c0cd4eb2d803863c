/*
 * Declares the invest_continent_open_roulette screen-view event as one shared INSTANCE with flags
 * 12, a null extra and false.
 */
package app.analytics2;

public final class InvestContinentOpenRoulette extends ScreenViewEvent {
    public static final InvestContinentOpenRoulette INSTANCE = new InvestContinentOpenRoulette(12, "invest_continent_open_roulette", null, false);

    public InvestContinentOpenRoulette(int flags, String name, String extra, boolean flag) {
        super(flags, name, extra, flag);
    }

    public String toString() {
        return "InvestContinentOpenRoulette";
    }

    public int hashCode() {
        return -1180483325;
    }

    /**
     * Returns true for any InvestContinentOpenRoulette, whatever its fields hold, consistent with
     * the constant hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvestContinentOpenRoulette)) {
            return false;
        }
        return true;
    }
}
