package app.chart4;

/**
 * Marker type for chart commands.
 */
public interface ChartCommand {
    /** The close-practice dialog's Yes: leave the practice (the practice screen pops back on FIRST). */
    ChartCommand CompleteTour = ChartTabSelection.FIRST;
}
