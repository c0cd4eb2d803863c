/*
 * DailyBonus screen marker, a ScreenType singleton whose equals accepts any DailyBonus and whose
 * toString is fixed at "DailyBonus".
 */
package app.screens;

public final class DailyBonus extends ScreenType {
    public static final DailyBonus INSTANCE = new DailyBonus("DailyBonus", 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof DailyBonus) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1085801569;
    }

    @Override
    public final String toString() {
        return "DailyBonus";
    }

    /**
     * Arguments go straight to ScreenType, and nothing here validates them.
     */
    public DailyBonus(String str, int i) {
        super(str, i);
    }
}
