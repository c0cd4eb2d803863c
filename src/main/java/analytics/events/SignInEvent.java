/*
 * One shared "sign_in" instance; variant 0 selects the "actions" group in ActionEvent.
 */
package analytics.events;

public final class SignInEvent extends ActionEvent {

	public static final SignInEvent SIGN_IN = new SignInEvent("sign_in", 0);

	public SignInEvent(String name, int variant) {
		super(name, variant);
	}

}
