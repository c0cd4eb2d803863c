/*
 * A shared ActionBase with the payload "open_continent_free", sent under "actions" with 2.
 */
package app.analytics2;

public final class ZenvoRoFree extends ActionBase {

    public static final ZenvoRoFree zenvoRoFree = new ZenvoRoFree("open_continent_free");

    public ZenvoRoFree(String payload) {
        super(payload);
    }
}
