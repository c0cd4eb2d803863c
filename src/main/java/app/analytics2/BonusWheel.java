/*
 * Screen-view event with one shared INSTANCE built from 12, "bonus_wheel", a null value and false.
 */
package app.analytics2;

public final class BonusWheel extends ScreenViewEvent {
    public static final BonusWheel INSTANCE = new BonusWheel(12, "bonus_wheel", null, false);

    public BonusWheel(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BonusWheel)) {
            return false;
        }
        // Reached by any BonusWheel, so two instances with different constructor arguments still
        // compare equal.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1518957834;
    }

    @Override
    public final String toString() {
        return "BonusWheel";
    }
}
