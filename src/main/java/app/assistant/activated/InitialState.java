/*
 * Carries no data: both constructors ignore their input, and DEFAULT is one shared instance.
 */
package app.assistant.activated;

public final class InitialState {

    public static final InitialState DEFAULT = new InitialState(0);

    public InitialState() {
    }

    public InitialState(int i) {
    }
}
