package am;

/**
 * Stand-in for the IxveVio charting engine's theme provider (the engine is not part of this
 * build): the theme, a style resource id, that it hands to the chart's elements.
 */
public final class ServiceBinder {
    public final int theme;

    public ServiceBinder(int theme) {
        this.theme = theme;
    }
}
