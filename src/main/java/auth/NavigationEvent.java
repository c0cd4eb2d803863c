/*
 * Four sign-up navigation events, each built once when the class loads.
 */
package auth;

public final class NavigationEvent extends SignUpAction {
    public static final NavigationEvent Fallback;
    public static final NavigationEvent Primary;
    public static final NavigationEvent Secondary;
    public static final NavigationEvent Tertiary;

    static {
        // There is no equals override, so each constant is told apart only by reference identity,
        // never by content.
        NavigationEvent navigationEvent = new NavigationEvent();
        Primary = navigationEvent;
        Secondary = new NavigationEvent();
        Tertiary = new NavigationEvent();
        Fallback = new NavigationEvent();
    }
}
