/*
 * Lobby screen marker, a ScreenType singleton named "Lobby" whose equals, hashCode and toString
 * depend only on the class.
 */
package app.screens;

public final class Lobby extends ScreenType {
    public static final Lobby INSTANCE = new Lobby("Lobby", 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof Lobby) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 598741234;
    }

    @Override
    public final String toString() {
        return "Lobby";
    }

    /**
     * Arguments pass unchanged to ScreenType.
     */
    public Lobby(String str, int i) {
        super(str, i);
    }
}
