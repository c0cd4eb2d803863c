/*
 * ProChartPractice screen marker, a distinct ScreenType singleton named "ProChartPractice" that
 * never equals a ProChart because equals checks its own class.
 */
package app.screens;

public final class ProChartPractice extends ScreenType {
    public static final ProChartPractice INSTANCE = new ProChartPractice("ProChartPractice", 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any other type, ProChart included, gives false.
        return !(obj instanceof ProChartPractice) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -931545360;
    }

    @Override
    public final String toString() {
        return "ProChartPractice";
    }

    public ProChartPractice(String str, int i) {
        super(str, i);
    }
}
