/*
 * One shared "color_name" instance; variant 1 selects the "decoration" group in ActionEvent.
 */
package analytics.events;

public final class ColorNameEvent extends ActionEvent {

	public static final ColorNameEvent COLOR_NAME = new ColorNameEvent("color_name", 1);

	public ColorNameEvent(String name, int variant) {
		super(name, variant);
	}

}
