/*
 * ComebackReward screen marker whose INSTANCE singleton hands "ComebackReward" and 1 to
 * ScreenType, which forwards both to AnalyticsScreen.
 */
package app.screens;

public final class ComebackReward extends ScreenType {
    public static final ComebackReward INSTANCE = new ComebackReward("ComebackReward", 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof ComebackReward) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Fixed value, so equal instances always hash alike.
        return 462257811;
    }

    @Override
    public final String toString() {
        return "ComebackReward";
    }

    public ComebackReward(String str, int i) {
        super(str, i);
    }
}
