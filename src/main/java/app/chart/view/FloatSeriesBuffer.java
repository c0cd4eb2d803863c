/*
 * Converts data values to pixel positions: resize sets both coordinate lists to size and fills
 * entry i from the x and y calculators.
 */
package app.chart.view;

import com.ixvevio.core.model.FloatValues;

import chart.series.RangeState;

public final class FloatSeriesBuffer extends RangeState {
    @Override
    public final void resize(int size) {
        // The locals named xValues and yValues are the coordinate lists; data is read through
        // this.xValues and this.yValues, which need at least size entries.
        FloatValues xValues = this.xCoords;
        xValues.setSize(size);
        FloatValues yValues = this.yCoords;
        yValues.setSize(size);
        for (int i = 0; i < size; i++) {
            xValues.set(i, xCalculator.getCoordinate(this.xValues.get(i)));
            yValues.set(i, yCalculator.getCoordinate(this.yValues.get(i)));
        }
    }
}
