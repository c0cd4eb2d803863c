/*
 * A shared ActionBase with the payload "tutorial", so it goes under "actions" with 2.
 */
package app.analytics2;

public final class Tutorial extends ActionBase {

    public static final Tutorial tutorial = new Tutorial("tutorial");

    public Tutorial(String payload) {
        super(payload);
    }
}
