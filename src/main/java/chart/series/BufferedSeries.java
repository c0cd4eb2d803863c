/*
 * Adds a z buffer to a value series. It holds logical z doubles plus a float mirror that each
 * resize converts through the y-axis. Both are cleared and disposed along with the inherited x and
 * y buffers.
 */
package chart.series;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;

public abstract class BufferedSeries extends ValueSeries {
    public final DoubleValues zValues = new DoubleValues();
    public final FloatValues zFloats = new FloatValues();

    @Override
    public final void resize(int size) {
        super.resize(size);
        final FloatValues zFloats = this.zFloats;
        zFloats.setSize(size);
        // z is mapped with yAxis, so it shares the y coordinate space. The mirror is sized to size
        // first, so the conversion can write that many items into its array.
        yAxis.toCoordinates(
                zValues.getItemsArray(),
                zFloats.getItemsArray(),
                size
        );
    }

    @Override
    public final void clear() {
        super.clear();

        zValues.clear();
        zFloats.clear();
    }

    @Override
    public final void dispose() {
        super.dispose();

        zValues.disposeItems();
        zFloats.disposeItems();
    }
}
