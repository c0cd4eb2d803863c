/*
 * Eleven ads effect constants without data; equals is not overridden, so each is matched only by
 * reference.
 */
package app.ads;

public final class UiEvent implements AdsEffect {

    public static final UiEvent FIRST = new UiEvent();
    public static final UiEvent EIGHTH = new UiEvent();
    public static final UiEvent ELEVENTH = new UiEvent();
    public static final UiEvent FIFTH = new UiEvent();
    public static final UiEvent FOURTH = new UiEvent();
    public static final UiEvent NINTH = new UiEvent();
    public static final UiEvent SEVENTH = new UiEvent();
    public static final UiEvent SIXTH = new UiEvent();
    public static final UiEvent TENTH = new UiEvent();
    public static final UiEvent THIRD = new UiEvent();
    public static final UiEvent SECOND = new UiEvent();

}
