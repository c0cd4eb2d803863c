package chart.series;

/**
 * Series state with start and end values.
 */
public class RangeState extends ValueSeries {

    public float start;
    public float end;

    /**
     * Both bounds become NaN rather than 0. The inherited dispose() leaves them alone.
     */
    @Override
    public final void clear() {
        super.clear();
        end = Float.NaN;
        start = Float.NaN;
    }
}
