/*
 * A shared screen-view event built with 12, "language_first_launch", null details and true, and
 * equality ignores all of those arguments.
 */
package app.analytics2;

public final class LanguageFirstLaunch extends ScreenViewEvent {

    public static final LanguageFirstLaunch languageFirstLaunch = new LanguageFirstLaunch(12, "language_first_launch", null, true);

    public LanguageFirstLaunch(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other types return false; every LanguageFirstLaunch is equal to every other.
        if (!(o instanceof LanguageFirstLaunch)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A single constant agrees with equals, which treats all instances as one value.
        return 1259073745;
    }

    @Override
    public String toString() {
        return "LanguageFirstLaunch";
    }
}
