/*
 * Three event values, each a distinct instance built once in the static initializer, so they can
 * be told apart by reference.
 */
package app.ui.signup;

public final class SignUpEmailEvent extends AppComponents {


    public static final SignUpEmailEvent CLICK;
    public static final SignUpEmailEvent NAVIGATE_BACK;
    public static final SignUpEmailEvent SUBMIT;

    static {
        SignUpEmailEvent signUpEmailEvent = new SignUpEmailEvent();
        CLICK = signUpEmailEvent;
        SignUpEmailEvent signUpEmailEvent2 = new SignUpEmailEvent();
        NAVIGATE_BACK = signUpEmailEvent2;
        SignUpEmailEvent signUpEmailEvent3 = new SignUpEmailEvent();
        SUBMIT = signUpEmailEvent3;
    }
}
