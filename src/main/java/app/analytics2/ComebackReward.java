/*
 * Screen-view event for "comeback_reward", built from type 12, a null value and a true flag.
 */
package app.analytics2;

public final class ComebackReward extends ScreenViewEvent {
    public static final ComebackReward INSTANCE =
            new ComebackReward(12, "comeback_reward", null, true);

    public ComebackReward(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ComebackReward)) {
            return false;
        }
        // Reached for any ComebackReward. Constructor arguments play no part, so a hand-built
        // instance with other values still equals INSTANCE.
        return true;
    }

    @Override
    public final int hashCode() {
        return -742307724;
    }

    @Override
    public final String toString() {
        return "ComebackReward";
    }
}
