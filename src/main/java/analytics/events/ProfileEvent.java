/*
 * One shared "profile" instance with variant 0, passed straight to ActionEvent2.
 */
package analytics.events;

public final class ProfileEvent extends ActionEvent2 {

	public static final ProfileEvent PROFILE = new ProfileEvent("profile", 0);

	public ProfileEvent(String name, int variant) {
		super(name, variant);
	}

}
