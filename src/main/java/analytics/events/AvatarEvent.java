/*
 * One shared "avatar" instance; its variant 1 selects the "decoration" group in ActionEvent.
 */
package analytics.events;

public final class AvatarEvent extends ActionEvent {

	public static final AvatarEvent AVATAR = new AvatarEvent("avatar", 1);

	public AvatarEvent(String name, int variant) {
		super(name, variant);
	}

}
