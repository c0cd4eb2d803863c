/*
 * Screen marker for BonusWheel, a ScreenType singleton named "BonusWheel" whose equals, hashCode
 * and toString depend only on the class.
 */
package app.screens;

public final class BonusWheel extends ScreenType {
    public static final BonusWheel INSTANCE = new BonusWheel("BonusWheel", 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof BonusWheel) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -858216299;
    }

    @Override
    public final String toString() {
        return "BonusWheel";
    }

    /**
     * Public, so more instances can be built, yet equals still treats them all as one.
     */
    public BonusWheel(String str, int i) {
        super(str, i);
    }
}
