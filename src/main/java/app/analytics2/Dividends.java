/*
 * Declares an OtherAction2 whose shared INSTANCE carries the name dividens.
 */
package app.analytics2;

public final class Dividends extends OtherAction2 {
    public static final Dividends INSTANCE = new Dividends("dividens");

    public Dividends(String name) {
        super(name);
    }
}
