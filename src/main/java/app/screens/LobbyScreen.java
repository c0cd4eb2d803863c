/*
 * Declares the LOBBY screen constant, named "Lobby" with kind 1. Equality depends on class only.
 */
package app.screens;

public final class LobbyScreen extends ScreenType {
    public static final LobbyScreen LOBBY = new LobbyScreen("Lobby", 1);

    @Override
    public final boolean equals(Object other) {
        // Any LobbyScreen equals any other; null and other types do not.
        if (this != other) {
            return other instanceof LobbyScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1430491619;
    }

    @Override
    public final String toString() {
        return "Lobby";
    }

    public LobbyScreen(String name, int kind) {
        super(name, kind);
    }
}
