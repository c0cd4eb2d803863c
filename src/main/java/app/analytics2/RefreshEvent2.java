/*
 * Holds one shared ItemBase built from the string "refresh".
 */
package app.analytics2;

public final class RefreshEvent2 extends ItemBase {
    public static final RefreshEvent2 INSTANCE = new RefreshEvent2("refresh");

    public RefreshEvent2(String str) {
        super(str);
    }
}
