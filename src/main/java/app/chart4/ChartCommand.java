package app.chart4;

/**
 * Marker type for chart commands; it declares no members.
 */
public interface ChartCommand {}
