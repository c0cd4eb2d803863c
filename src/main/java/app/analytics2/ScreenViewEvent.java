package app.analytics2;

/**
 * Every subclass passes the fixed string "screen_view" and an empty last argument upward.
 */
public abstract class ScreenViewEvent extends ScreenViewBase {
    /** The onboarding's screen view (OnboardingFragment tracks it as it opens). */
    public static final ScreenViewEvent ONBOARDING = new ScreenViewEvent(0, "onboarding", null, true) { };

    // Bit 4 of the mask replaces str2 with an empty default.
    public ScreenViewEvent(int i, String str, String str2, boolean z) {
        super(z, "screen_view", str, (i & 4) != 0 ? "" : str2, "");
    }
}
