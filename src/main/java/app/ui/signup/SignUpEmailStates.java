/*
 * Abstract holder exposing one shared Companion instance, created when the class is initialized.
 */
package app.ui.signup;

import org.jetbrains.annotations.NotNull;

public abstract class SignUpEmailStates {
    @NotNull
    public static final Companion Companion = new Companion();
}
