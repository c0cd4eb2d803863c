/*
 * One shared instance passing "bad_internet_firebase_retry" then "technical", in that order, to
 * the two-string ScreenNameEvent constructor.
 */
package analytics.events;

public final class BadInternetFirebaseRetryEvent extends ScreenNameEvent {

	public static final BadInternetFirebaseRetryEvent BAD_INTERNET_FIREBASE_RETRY = new BadInternetFirebaseRetryEvent("bad_internet_firebase_retry", "technical");

	public BadInternetFirebaseRetryEvent(String group, String name) {
		super(group, name);
	}

}
