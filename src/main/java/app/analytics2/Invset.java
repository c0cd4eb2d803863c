/*
 * A shared Destination named "invset" with 0, with no equality override.
 */
package app.analytics2;

public final class Invset extends Destination {

    public static final Invset invset = new Invset("invset", 0);

    public Invset(String name, int flags) {
        super(name, flags);
    }
}
