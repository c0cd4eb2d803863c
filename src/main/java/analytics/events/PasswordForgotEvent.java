/*
 * One shared "password_forgot" instance with a single pair, "actions" to "sent"; ParamsEventBase
 * copies the pairs array.
 */
package analytics.events;

import kotlin.Pair;

public final class PasswordForgotEvent extends ParamsEventBase {

	public static final PasswordForgotEvent PASSWORD_FORGOT = new PasswordForgotEvent("password_forgot", new Pair[]{new Pair<>("actions", "sent")}, 1);

	public PasswordForgotEvent(String action, Pair[] params, int variant) {
		super(action, params, variant);
	}

}
