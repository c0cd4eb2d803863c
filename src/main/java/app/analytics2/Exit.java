/*
 * A shared Destination named "exit" with 0, with no equality of its own.
 */
package app.analytics2;

public final class Exit extends Destination {

    public static final Exit exit = new Exit("exit", 0);

    public Exit(String name, int flags) {
        super(name, flags);
    }
}
