/*
 * Exposes one static DefaultsCompanion instance under the name Companion.
 */
package app.ui.auth;

import org.jetbrains.annotations.NotNull;

public abstract class ForgotPasswordDefaults {
    @NotNull
    public static final DefaultsCompanion Companion = new DefaultsCompanion();
}
