/*
 * Four tournament host events built once at class load; with no equals override, each is
 * distinguished purely by reference.
 */
package tournament;

public final class EnterPrizeEvent implements HostEvent {
    public static final EnterPrizeEvent Fallback;
    public static final EnterPrizeEvent Primary;
    public static final EnterPrizeEvent Secondary;
    public static final EnterPrizeEvent Tertiary;

    static {
        // The same four names as the sign-up navigation events, but a separate type.
        EnterPrizeEvent enterPrizeEvent = new EnterPrizeEvent();
        Primary = enterPrizeEvent;
        Secondary = new EnterPrizeEvent();
        Tertiary = new EnterPrizeEvent();
        Fallback = new EnterPrizeEvent();
    }
}
