/*
 * Registration event that RegistrationBase turns into "registration", "method", "google", 18.
 */
package app.analytics2;

public final class GoogleRegistration extends RegistrationBase {
    public static final GoogleRegistration INSTANCE = new GoogleRegistration("google");

    public GoogleRegistration(String action) {
        super(action);
    }
}
