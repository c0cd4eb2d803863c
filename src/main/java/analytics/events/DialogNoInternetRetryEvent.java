/*
 * One shared "dialog_no_internet_retry" instance with no parameters; ParamsEventBase copies the
 * empty array and does not pass on the variant 1.
 */
package analytics.events;

import kotlin.Pair;

public final class DialogNoInternetRetryEvent extends ParamsEventBase {

	public static final DialogNoInternetRetryEvent DIALOG_NO_INTERNET_RETRY = new DialogNoInternetRetryEvent("dialog_no_internet_retry", new Pair[]{}, 1);

	public DialogNoInternetRetryEvent(String action, Pair[] params, int variant) {
		super(action, params, variant);
	}

}
