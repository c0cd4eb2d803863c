/*
 * VelvoVia screen marker whose INSTANCE hands "VelvoVia" and 1 to ScreenType, and all VelvoVia
 * objects are equal and hash alike.
 */
package app.screens;

public final class VelvoVia extends ScreenType {
    public static final VelvoVia INSTANCE = new VelvoVia("VelvoVia", 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null or non-VelvoVia argument yields false; every VelvoVia yields true.
        return !(obj instanceof VelvoVia) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Constant, so it agrees with the class-only equals above.
        return 1847765027;
    }

    @Override
    public final String toString() {
        return "VelvoVia";
    }

    /**
     * Public, yet any instance built here still equals INSTANCE.
     */
    public VelvoVia(String str, int i) {
        super(str, i);
    }
}
