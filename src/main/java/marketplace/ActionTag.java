package marketplace;

/**
 * Seven distinct stateless markers. Tell them apart with ==, since they carry no data.
 */
public final class ActionTag implements ActionMarker {

    public static final ActionTag FIRST =  new ActionTag();
    public static final ActionTag SECOND =  new ActionTag();
    public static final ActionTag THIRD =  new ActionTag();
    public static final ActionTag FOURTH =  new ActionTag();
    public static final ActionTag FIFTH =  new ActionTag();
    public static final ActionTag SIXTH =  new ActionTag();
    public static final ActionTag SEVENTH =  new ActionTag();
}
