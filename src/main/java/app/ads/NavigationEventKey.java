/*
 * Five event constants without data; equals is not overridden, so receivers tell them apart only
 * by reference.
 */
package app.ads;

public final class NavigationEventKey implements Event {
    public static final NavigationEventKey FIRST = new NavigationEventKey();
    public static final NavigationEventKey FIFTH = new NavigationEventKey();
    public static final NavigationEventKey FOURTH = new NavigationEventKey();
    public static final NavigationEventKey SECOND = new NavigationEventKey();
    public static final NavigationEventKey THIRD = new NavigationEventKey();

}
