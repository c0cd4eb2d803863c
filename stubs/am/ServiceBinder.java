package am;

/**
 * Stand-in for the IxveVio charting engine's theme provider (the engine is not part of this
 * build): what the chart's elements are handed when a surface's theme is set; it holds no style.
 */
public final class ServiceBinder {
}
