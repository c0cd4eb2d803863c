/*
 * One shared instance passing "bad_internet_firebase" then "technical" to the two-string
 * ScreenNameEvent constructor.
 */
package analytics.events;

public final class BadInternetFirebaseEvent extends ScreenNameEvent {

	public static final BadInternetFirebaseEvent BAD_INTERNET_FIREBASE = new BadInternetFirebaseEvent("bad_internet_firebase", "technical");

	public BadInternetFirebaseEvent(String group, String name) {
		super(group, name);
	}

}
