/*
 * Declares a BonusSource named spin with flags 4 as a shared INSTANCE.
 */
package app.analytics2;

public final class Spin extends BonusSource {
    public static final Spin INSTANCE = new Spin("spin", 4);

    public Spin(String name, int flags) {
        super(name, flags);
    }

    public String toString() {
        return "Spin";
    }

    public int hashCode() {
        return -1822802537;
    }

    /**
     * Equality depends only on the class, consistent with the constant hash code.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Spin)) {
            return false;
        }
        return true;
    }
}
