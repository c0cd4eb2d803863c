/*
 * Holds one shared ItemBase built from the string "new_list".
 */
package app.analytics2;

public final class NewListEvent extends ItemBase {
    public static final NewListEvent INSTANCE = new NewListEvent("new_list");

    public NewListEvent(String str) {
        super(str);
    }
}
