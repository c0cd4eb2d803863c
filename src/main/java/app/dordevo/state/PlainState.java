/*
 * Provides three distinct MapEffect values that carry no data. With no equals override, they
 * differ only by reference.
 */
package app.dordevo.state;

public final class PlainState implements MapEffect {
    public static final PlainState one = new PlainState();
    public static final PlainState three = new PlainState();
    public static final PlainState two = new PlainState();
}
