/*
 * ProMode screen marker with one shared INSTANCE named "ProMode", class-only equality and a
 * constant hash.
 */
package app.screens;

public final class ProMode extends ScreenType {
    public static final ProMode INSTANCE = new ProMode("ProMode", 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof ProMode) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -13642173;
    }

    @Override
    public final String toString() {
        return "ProMode";
    }

    /**
     * Arguments go straight to ScreenType unchecked.
     */
    public ProMode(String str, int i) {
        super(str, i);
    }
}
