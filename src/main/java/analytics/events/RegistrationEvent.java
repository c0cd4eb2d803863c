/*
 * One shared "registration" instance; variant 0 selects the "actions" group in ActionEvent.
 */
package analytics.events;

public final class RegistrationEvent extends ActionEvent {

	public static final RegistrationEvent REGISTRATION = new RegistrationEvent("registration", 0);

	public RegistrationEvent(String name, int variant) {
		super(name, variant);
	}

}
