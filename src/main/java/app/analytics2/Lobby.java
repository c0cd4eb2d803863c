/*
 * A shared screen-view event built with 12, "lobby", null details and false, whose equality
 * ignores those arguments.
 */
package app.analytics2;

public final class Lobby extends ScreenViewEvent {

    public static final Lobby lobby = new Lobby(12, "lobby", null, false);

    public Lobby(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other classes fail; any Lobby passes.
        if (!(o instanceof Lobby)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is fixed because all instances compare equal.
        return 274780956;
    }

    @Override
    public String toString() {
        return "Lobby";
    }
}
