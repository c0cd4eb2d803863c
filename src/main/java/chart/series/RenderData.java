/*
 * Series data carrying x-values plus four more value buffers, each with a float mirror that resize
 * fills by converting through an axis. Only the base x buffer uses the x-axis; xValues2, yValues,
 * xBuffer and yBuffer are all converted with the y-axis. clear and dispose repeat the base reset:
 * they unbind the axes, pass -1 to the range helper and set hasData to false. They then empty or
 * dispose every buffer and leave bias as NaN.
 */
package chart.series;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;

/**
 * Series data with four extra value buffers and their float mirrors,
 * all mapped through the y-axis, plus a bias value.
 */
public final class RenderData extends SeriesBase {
    /**
     * Despite the x in its name, this buffer is converted through yAxis in resize.
     */
    public final DoubleValues xValues2 = new DoubleValues();
    // Logical y-values
    public final DoubleValues yValues = new DoubleValues();

    /**
     * Both of these buffers are mapped with yAxis, not xAxis.
     */
    public final DoubleValues xBuffer  = new DoubleValues();
    public final DoubleValues yBuffer  = new DoubleValues();

    // Float mirrors
    public final FloatValues xFloats2 = new FloatValues();
    public final FloatValues yFloats  = new FloatValues();
    public final FloatValues xBufferFloats = new FloatValues();
    public final FloatValues yBufferFloats = new FloatValues();
    /**
     * Set to NaN by clear and dispose; nothing here reads it.
     */
    public float bias;

    @Override
    public final void resize(int size) {
        // Each mirror is sized to size before conversion, so toCoordinates can write size items
        // into its array; size 3 converts the first three values of each buffer. Both axes must be
        // bound, because clear and dispose set them to null.
        FloatValues xFloats = this.xFloats;
        xFloats.setSize(size);
        xAxis.toCoordinates(
                xValues.getItemsArray(),
                xFloats.getItemsArray(),
                size
        );

        final FloatValues xFloats2 = this.xFloats2;
        xFloats2.setSize(size);
        yAxis.toCoordinates(
                xValues2.getItemsArray(),
                xFloats2.getItemsArray(),
                size
        );

        final FloatValues yFloats = this.yFloats;
        yFloats.setSize(size);
        yAxis.toCoordinates(
                yValues.getItemsArray(),
                yFloats.getItemsArray(),
                size
        );

        final FloatValues xBufferFloats = this.xBufferFloats;
        xBufferFloats.setSize(size);
        yAxis.toCoordinates(
                xBuffer.getItemsArray(),
                xBufferFloats.getItemsArray(),
                size
        );

        final FloatValues yBufferFloats = this.yBufferFloats;
        yBufferFloats.setSize(size);
        yAxis.toCoordinates(
                yBuffer.getItemsArray(),
                yBufferFloats.getItemsArray(),
                size
        );
    }

    @Override
    public final void clear() {
        xAxis = null;
        yAxis = null;
        Integer noIndex = -1;
        rangeHelper.l(noIndex, noIndex);
        // The series reports no data until updateState recomputes hasData.
        hasData = false;
        xValues.clear();
        xFloats.clear();
        indexValues.clear();

        xValues2.clear();
        xFloats2.clear();

        yValues.clear();
        yFloats.clear();

        xBuffer.clear();
        xBufferFloats.clear();

        yBuffer.clear();
        yBufferFloats.clear();

        // Bias is reset to NaN, not 0.
        bias = Float.NaN;
    }

    @Override
    public final void dispose() {
        // Same steps and order as clear, but each buffer calls disposeItems instead of clear.
        xAxis = null;
        yAxis = null;
        Integer noIndex = -1;
        rangeHelper.l(noIndex, noIndex);
        hasData = false;
        xValues.disposeItems();
        xFloats.disposeItems();
        indexValues.disposeItems();

        xValues2.disposeItems();
        xFloats2.disposeItems();

        yValues.disposeItems();
        yFloats.disposeItems();

        xBuffer.disposeItems();
        xBufferFloats.disposeItems();

        yBuffer.disposeItems();
        yBufferFloats.disposeItems();

        bias = Float.NaN;
    }
}
