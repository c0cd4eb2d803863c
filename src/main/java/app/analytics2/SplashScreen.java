/*
 * A shared screen-view event built with 12, "splash_screen", null details and true, whose equality
 * ignores those arguments.
 */
package app.analytics2;

public final class SplashScreen extends ScreenViewEvent {

    public static final SplashScreen splashScreen = new SplashScreen(12, "splash_screen", null, true);

    public SplashScreen(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other classes fail here; any SplashScreen passes.
        if (!(o instanceof SplashScreen)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is constant because every instance equals every other.
        return 455252909;
    }

    @Override
    public String toString() {
        return "SplashScreen";
    }
}
