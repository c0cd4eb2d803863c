/*
 * Single shared Destination named "color_name", created once with code 1.
 */
package app.analytics2;

public final class ColorNameEvent extends Destination {
    public static final ColorNameEvent INSTANCE = new ColorNameEvent("color_name", 1);

    public ColorNameEvent(String s, int i) {
        super(s, i);
    }
}
