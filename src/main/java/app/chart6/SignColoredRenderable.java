/*
 * Colors each point of a chart series by the sign of its y value and by its change from the
 * previous point. The colors go into a buffer that getColors returns. update resizes the buffer to
 * the series' point count, and fills it only when the data series is a ValueSeries.
 */
package app.chart6;

import com.ixvevio.charting.visuals.renderableSeries.a_2;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;

import app.chart2.SeriesCore;
import chart.series.SeriesBase;
import chart.series.ValueSeries;
import palette.ColorSource;
import palette.SeriesPaletteProvider;

public final class SignColoredRenderable extends SeriesPaletteProvider implements ColorSource {
    public final int positiveColor;
    public final int risingColor;
    public final int negativeColor;
    public final int fallingColor;
    public final IntegerValues colors;

    public SignColoredRenderable(int positiveColor, int risingColor, int negativeColor, int fallingColor) {
        super(a_2.class, 0);
        this.positiveColor = positiveColor;
        this.risingColor = risingColor;
        this.negativeColor = negativeColor;
        this.fallingColor = fallingColor;
        this.colors = new IntegerValues();
    }

    @Override
    public final void update() {
        a_2 renderable = (a_2) (SeriesCore) renderableSeries;
        SeriesBase dataSeries = renderable.dataSeries;
        if (dataSeries instanceof ValueSeries) {
            ValueSeries valueSeries = (ValueSeries) dataSeries;
            int size = valueSeries.xValues.size();
            IntegerValues integerValues = this.colors;
            integerValues.setSize(size);
            DoubleValues yValues = valueSeries.yValues;
            int[] itemsArray = integerValues.getItemsArray();
            for (int i = 0; i < size; i++) {
                // The first point keeps only this sign-based color, while later points may be
                // overwritten below. A value of exactly 0.0 keeps positiveColor because none of
                // the later branches match it.
                itemsArray[i] = yValues.get(i) >= 0.0d ? this.positiveColor : this.negativeColor;
                if (i > 0) {
                    double previous = yValues.get(i - 1);
                    double current = yValues.get(i);
                    // Example: for y values 1, 3, 2, -1, -2, -0.5 the colors are positiveColor,
                    // positiveColor, risingColor, negativeColor, negativeColor, fallingColor.
                    if (current > 0.0d && current >= previous) {
                        itemsArray[i] = this.positiveColor;
                    } else if (current > 0.0d && current < previous) {
                        itemsArray[i] = this.risingColor;
                    } else if (current < 0.0d && current <= previous) {
                        itemsArray[i] = this.negativeColor;
                    } else if (current < 0.0d && current > previous) {
                        itemsArray[i] = this.fallingColor;
                    }
                }
            }
        }
    }

    @Override
    public final IntegerValues getColors() {
        return this.colors;
    }
}
