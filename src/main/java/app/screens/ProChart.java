/*
 * ProChart screen marker whose INSTANCE passes "ProChart" and 1 to ScreenType, and whose identity
 * methods ignore those values.
 */
package app.screens;

public final class ProChart extends ScreenType {
    public static final ProChart INSTANCE = new ProChart("ProChart", 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof ProChart) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Fixed, so equal ProChart objects always share a hash.
        return 1487879829;
    }

    @Override
    public final String toString() {
        return "ProChart";
    }

    public ProChart(String str, int i) {
        super(str, i);
    }
}
