/*
 * Empty AppComponents subclass with no fields or methods of its own.
 */
package app.ui.signup;

public final class SignUpEmailNoEvent extends AppComponents {}
