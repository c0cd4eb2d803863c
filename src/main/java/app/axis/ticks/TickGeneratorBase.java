/*
 * release runs only when a change flag on the current axis is set. It picks the major and minor
 * steps and validates the range. It then fills the min, max and delta fields before calling the
 * subclass's generateTickValues on the cached lists, so subclasses can rely on those fields only
 * during that call. Afterwards it derives the per-tick divisor counts and the firstEven flag from
 * the major values that came back.
 */
package app.axis.ticks;

import chartdata.ChartAction;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.data.model.i_2;

import app.chart.AxisApi;
import app.chart.AxisCore;
import app.util3.ChartUtils;
import components.ComponentBase;
import tickproviders.TickPair;
import tickproviders.TickProvider;

/* Computes the major and minor tick values of an axis and caches them together with
 * the number of divisors that each major tick index is a multiple of.
 */
public abstract class TickGeneratorBase extends ComponentBase {

    /**
     * Powers of two tested against each major index; a count of 5 means the index is a multiple of
     * 32.
     */
    public final static int[]       divisors = new int[] { 2, 4, 8, 16, 32 };

    public final ChartAction           tickCache = new ChartAction();
    public final TickProvider       tickProvider;

    /**
     * Written by release just before generateTickValues runs.
     */
    public double min;
    public double max;
    public double minorDelta;
    public double majorDelta;

    public TickGeneratorBase(final TickProvider tickProvider) {
        super(AxisApi.class, 2);
        this.tickProvider = tickProvider;
    }

    @Override
    public final void release() {

        // Does nothing unless at least one of the range, min, max, zoom, minor or major change
        // flags is set.
        AxisCore core = (AxisCore) current;

        if (!core.rangeChanged.value
                && !core.minChanged.value
                && !core.maxChanged.value
                && !core.zoomChanged.value
                && !core.minorChanged.value
                && !core.majorChanged.value) {
            return;
        }

        ChartUtils.requireNonNull(current, "axis");

        AxisCore axisCore = (AxisCore) current;
        i_2 tickRange = axisCore.tickRange;

        Comparable majorDelta, minorDelta;

        // With custom ticks, the axis's minor and major counts go to the tick provider, minor
        // count first, and the returned pair supplies the steps. Otherwise the override values are
        // used as the steps directly.
        if (axisCore.customTicks.value) {

            majorDelta = axisCore.majorCount.value;
            minorDelta = axisCore.minorCount.value;

            TickPair tickPair = tickProvider.getTicks(tickRange.b, tickRange.c, (int) minorDelta, (int) majorDelta);

            majorDelta = tickPair.major;
            minorDelta = tickPair.minor;

        } else {
            majorDelta = (Comparable) axisCore.majorOverride.value;
            minorDelta = (Comparable) axisCore.minorOverride.value;
        }

        ChartUtils.requireNonNull(tickRange, "tickRange");
        boolean tickRangeIsValid = tickRange.b.compareTo(tickRange.c) <= 0;

        if (!tickRangeIsValid) {
            throw new IllegalArgumentException("tickRange has invalid min and max values");
        }

        ChartUtils.requireNonNull(minorDelta, "minorDelta");
        ChartUtils.requireNonNull(majorDelta, "majorDelta");

        this.minorDelta = ChartUtils.toDouble((Comparable) minorDelta);
        this.majorDelta = ChartUtils.toDouble((Comparable) majorDelta);

        this.min = tickRange.i();
        this.max = tickRange.g();

        // Clears the cache instead of generating when the minor step, min or max is NaN, infinite
        // or ±Double.MAX_VALUE, or the minor step is below 1e-13; a zero or negative minor step
        // therefore produces no ticks.
        if (!ChartUtils.isValidReal(this.minorDelta) || !ChartUtils.isValidReal(this.max) || !ChartUtils.isValidReal(this.min) || Double.compare(this.minorDelta, 1.0E-13) < 0) {
            tickCache.clear();
        } else {

            DoubleValues majorValues = tickCache.majorValues;
            DoubleValues minorValues = tickCache.minorValues;

            majorValues.clear();
            minorValues.clear();

            // Both lists were emptied just above, so generateTickValues always starts from empty
            // lists.
            generateTickValues(minorValues, majorValues);

            IntegerValues divisorCounts = tickCache.divisorCounts;
            divisorCounts.clear();

            double divisor = this.majorDelta;
            int length = majorValues.size();

            for(int r = 0; r < length; ++r) {

                // Turns each major value into its step index. Quotients of Integer.MAX_VALUE or
                // more are reduced to their remainder modulo that value so the int cast does not
                // saturate; 3 × 2147483647 + 8 becomes about 8.
                double majorVal = majorValues.get(r) / divisor;

                if (majorVal >= 2.147483647E9D) {
                    double intPart = majorVal / 2.147483647E9D;
                    majorVal = (intPart - (int) intPart) * 2.147483647E9D;
                }

                int val = (int) (double) Math.round(majorVal);
                int count = 0;

                // Counts how many of the five divisors divide the index: 24 gives 3 (2, 4 and 8),
                // 32 and 0 give 5, and 7 gives 0.
                for(int i = 0; i < 5; ++i) {
                    if (val % divisors[i] == 0) {
                        ++count;
                    }
                }

                divisorCounts.add(count);
            }

            // firstEven stays true when there are no major ticks; otherwise it turns false only
            // when the first index, computed as above, is odd.
            tickCache.firstEven = true;

            if (majorValues.size() > 0) {

                double majorValue = majorValues.get(0) / this.majorDelta;

                if (majorValue >= 2.147483647E9D) {
                    double _int = majorValue / 2.147483647E9D;
                    majorValue = (_int - (int) _int) * 2.147483647E9D;
                }

                int _int = (int) (double) Math.round(majorValue);

                if (_int % 2 != 0) {
                    tickCache.firstEven = false;
                }
            }
        }
    }

    public abstract void generateTickValues(DoubleValues minorValues, DoubleValues majorValues);
}
