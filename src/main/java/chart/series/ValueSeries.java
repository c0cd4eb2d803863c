/*
 * Adds y-values with a float mirror to the series base. resize converts x through the x-axis and y
 * through the y-axis. clear and dispose unbind both axes and reset the range helper, the data flag
 * and every buffer.
 */
package chart.series;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;

/**
 * Holds y-values + float mirrors in addition to SeriesBase X data.
 */
public class ValueSeries extends SeriesBase {

    // Y data (logical + float)
    public final DoubleValues yValues = new DoubleValues();
    public final FloatValues  yFloats = new FloatValues();

    @Override
    public void resize(int size) {
        FloatValues xFloats = this.xFloats;
        xFloats.setSize(size);
        // x goes through xAxis and y through yAxis. Both must be non-null, since clear and dispose
        // set them to null and the call would then throw NullPointerException.
        xAxis.toCoordinates(
                xValues.getItemsArray(),
                xFloats.getItemsArray(),
                size
        );
        // The y mirror is sized like the x mirror, so both hold exactly size converted items.
        yFloats.setSize(size);
        yAxis.toCoordinates(
                yValues.getItemsArray(),
                yFloats.getItemsArray(),
                size
        );
    }

    @Override
    public void clear() {
        // Axes are unbound first, so a resize before they are bound again fails.
        xAxis = null;
        yAxis = null;
        Integer noIndex = -1;
        rangeHelper.l(noIndex, noIndex);
        hasData = false;
        xValues.clear();
        xFloats.clear();
        indexValues.clear();

        yValues.clear();
        yFloats.clear();
    }

    @Override
    public void dispose() {
        xAxis = null;
        yAxis = null;
        Integer noIndex = -1;
        rangeHelper.l(noIndex, noIndex);
        hasData = false;
        // Same order as clear, with disposeItems used on every buffer instead of clear.
        xValues.disposeItems();
        xFloats.disposeItems();
        indexValues.disposeItems();

        yValues.disposeItems();
        yFloats.disposeItems();
    }
}
