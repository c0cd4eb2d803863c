package chart.series;

/**
 * Series state with min and max flags.
 */
public final class FlagState extends ValueSeries {

    /**
     * clear() and dispose() from ValueSeries leave both flags unchanged.
     */
    public boolean hasMin;
    public boolean hasMax;
}
