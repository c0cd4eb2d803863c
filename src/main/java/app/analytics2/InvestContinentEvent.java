/*
 * Holds one shared ScreenViewEvent carrying "invest_continent" with its boolean false; any two
 * instances compare equal and share a fixed hash.
 */
package app.analytics2;

public final class InvestContinentEvent extends ScreenViewEvent {
    /**
     * Mask 12 has bit 4 set, so the null argument becomes "".
     */
    public static final InvestContinentEvent INSTANCE = new InvestContinentEvent(12, "invest_continent", null, false);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof InvestContinentEvent);
    }

    public int hashCode() {
        return 1038838021;
    }

    public String toString() {
        return "InvestContinent";
    }

    public InvestContinentEvent(int i, String str, String str2, boolean z) {
        super(i, str, str2, z);
    }
}
