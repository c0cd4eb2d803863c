/*
 * Certificate screen marker whose INSTANCE passes the name "Certificate" and the int 1 up to
 * ScreenType, with identity resting on the class alone.
 */
package app.screens;

public final class Certificate extends ScreenType {
    public static final Certificate INSTANCE = new Certificate("Certificate", 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof Certificate) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Constant hash keeps equal Certificate objects in the same hash bucket whatever
        // constructor arguments they got.
        return -904215906;
    }

    @Override
    public final String toString() {
        return "Certificate";
    }

    public Certificate(String str, int i) {
        super(str, i);
    }
}
