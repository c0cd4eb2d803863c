/*
 * Declares a BonusSource named spin_again with flags 4, built once as INSTANCE.
 */
package app.analytics2;

public final class SpinAgain extends BonusSource {
    public static final SpinAgain INSTANCE = new SpinAgain("spin_again", 4);

    public SpinAgain(String name, int flags) {
        super(name, flags);
    }

    public String toString() {
        return "SpinAgain";
    }

    public int hashCode() {
        return -1846285303;
    }

    /**
     * Any SpinAgain equals any other, whatever name or flags it was built with.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpinAgain)) {
            return false;
        }
        return true;
    }
}
