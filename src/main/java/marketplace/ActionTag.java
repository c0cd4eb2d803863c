/*
 * Defines distinct ActionMarker values, each a separate stateless instance, so code tells these
 * actions apart only by reference identity, not by any field.
 */
package marketplace;

public final class ActionTag implements ActionMarker {

    public static final ActionTag BACK =  new ActionTag();
    public static final ActionTag UNFREEZE_BALANCE =  new ActionTag();
    public static final ActionTag SHOW_PROMOS =  new ActionTag();
    public static final ActionTag CHECK_RATING =  new ActionTag();
    public static final ActionTag RELOAD_THINGS =  new ActionTag();
    public static final ActionTag OPEN_FREE_CHEST =  new ActionTag();
    public static final ActionTag REFRESH_WITH_AD =  new ActionTag();
}
