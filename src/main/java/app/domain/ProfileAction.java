/*
 * Nineteen stateless ProfileAction constants, used as the values that ProfileClickListener hands
 * to the profile view model's onAction. The class does not override equals, so each constant is
 * identified only by being its own instance.
 */
package app.domain;

public final class ProfileAction implements ActionType {
    public static final ProfileAction certificates;
    public static final ProfileAction changeName;
    public static final ProfileAction decorations;
    public static final ProfileAction defaultAction;
    public static final ProfileAction delete;
    public static final ProfileAction deals;
    public static final ProfileAction exit;
    public static final ProfileAction help;
    public static final ProfileAction investment;
    public static final ProfileAction logout;
    public static final ProfileAction notifications;
    public static final ProfileAction profileSettings;
    public static final ProfileAction ranking;
    public static final ProfileAction registration;
    public static final ProfileAction signIn;
    public static final ProfileAction support;
    // The privacy policy, premium block and share buttons of the screen: the view model has no branch for them.
    public static final ProfileAction privacy = new ProfileAction();
    public static final ProfileAction promo = new ProfileAction();
    public static final ProfileAction share = new ProfileAction();

    static {
        // Every constant from here on is a fresh instance. Two names must never share one object,
        // or reference comparisons could not tell them apart.
        ProfileAction profileAction = new ProfileAction();
        changeName = profileAction;
        ProfileAction profileAction2 = new ProfileAction();
        delete = profileAction2;
        ProfileAction profileAction3 = new ProfileAction();
        certificates = profileAction3;
        ProfileAction profileAction4 = new ProfileAction();
        exit = profileAction4;
        ProfileAction profileAction5 = new ProfileAction();
        profileSettings = profileAction5;
        ProfileAction profileAction6 = new ProfileAction();
        deals = profileAction6;
        ProfileAction profileAction7 = new ProfileAction();
        investment = profileAction7;
        ProfileAction profileAction8 = new ProfileAction();
        notifications = profileAction8;
        ProfileAction profileAction9 = new ProfileAction();
        ranking = profileAction9;
        ProfileAction profileAction10 = new ProfileAction();
        support = profileAction10;
        ProfileAction profileAction11 = new ProfileAction();
        logout = profileAction11;
        ProfileAction profileAction12 = new ProfileAction();
        // defaultAction is what ProfileClickListener sends for any button index it does not list.
        defaultAction = profileAction12;
        ProfileAction profileAction13 = new ProfileAction();
        decorations = profileAction13;
        ProfileAction profileAction14 = new ProfileAction();
        signIn = profileAction14;
        ProfileAction profileAction15 = new ProfileAction();
        registration = profileAction15;
        ProfileAction profileAction16 = new ProfileAction();
        help = profileAction16;
    }

    /**
     * An instance made with this public constructor matches none of the constants under reference
     * comparison.
     */
    public ProfileAction() {
    }
}
