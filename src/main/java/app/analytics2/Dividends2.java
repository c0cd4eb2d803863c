/*
 * Other-action event whose shared INSTANCE passes the string "dividens" to OtherActionBase.
 */
package app.analytics2;

public final class Dividends2 extends OtherActionBase {
    public static final Dividends2 INSTANCE = new Dividends2("dividens");

    public Dividends2(String action) {
        super(action);
    }
}
