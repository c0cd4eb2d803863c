package app.splash;

import androidx.navigation.NavDirections;

/**
 * SplashDirections' companion: the splash screen's one action, to the language selection.
 */
public final class ToSelectLanguageDirectionCompanion {
    public final NavDirections toSelectLanguage() {
        return new ToSelectLanguageDirection();
    }
}
