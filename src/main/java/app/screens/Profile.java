/*
 * Profile screen marker, a ScreenType singleton named "Profile" whose equals, hashCode and
 * toString ignore its constructor arguments.
 */
package app.screens;

public final class Profile extends ScreenType {
    public static final Profile INSTANCE = new Profile("Profile", 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof Profile) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Constant per class, consistent with equals.
        return -782243899;
    }

    @Override
    public final String toString() {
        return "Profile";
    }

    public Profile(String str, int i) {
        super(str, i);
    }
}
