package auth;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one static Companion instance of ChartAction, created at class initialization.
 */
public abstract class SignUpConstants {
    @NotNull
    public static final ChartAction Companion = new ChartAction();
}
