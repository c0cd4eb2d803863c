/*
 * Screen-view event built from the value "profile_decoration_name_color" under the name
 * "upgrades", with type 8 and a false flag.
 */
package app.analytics2;

public final class ProfileDecorationNameColor extends ScreenViewEvent {
    public static final ProfileDecorationNameColor INSTANCE = new ProfileDecorationNameColor(8, "upgrades", "profile_decoration_name_color", false);

    public ProfileDecorationNameColor(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileDecorationNameColor)) {
            return false;
        }
        // Any ProfileDecorationNameColor equals any other, since constructor arguments are not
        // compared. The hash is the fixed -137665319.
        return true;
    }

    @Override
    public final int hashCode() {
        return -137665319;
    }

    @Override
    public final String toString() {
        return "ProfileDecorationNameColor";
    }
}
