/*
 * Colors each point of a chart series with one of two colors, based on a list of candlestick
 * items. update reads the series' value data, sizes the color buffer to its point count and fills
 * it. getColors hands that same buffer to the renderer.
 */
package app.chart6;

import com.ixvevio.charting.visuals.renderableSeries.a_2;
import com.ixvevio.core.model.IntegerValues;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.chart2.RenderableSeries;
import app.chart2.SeriesCore;
import app.selvovo.game.CandlestickItem;
import chart.series.SeriesBase;
import chart.series.ValueSeries;
import palette.ColorSource;
import palette.SeriesPaletteProvider;

public final class ColorByRangeRenderable extends SeriesPaletteProvider implements ColorSource {
    public final int defaultColor;
    public final int highlightColor;
    public final IntegerValues colors;
    /**
     * Starts empty and is public so callers can replace it. Items are looked up by data index, not
     * by position within the visible slice.
     */
    public List ranges = CollectionsKt.emptyList();

    public ColorByRangeRenderable(int defaultColor, int highlightColor) {
        super(a_2.class, 0);
        this.defaultColor = defaultColor;
        this.highlightColor = highlightColor;
        this.colors = new IntegerValues();
    }

    @Override
    public final void update() {
        RenderableSeries renderable = (a_2) (SeriesCore) renderableSeries;
        if (renderable != null) {
            SeriesBase dataSeries = renderable.dataSeries;
            if (dataSeries != null && (dataSeries instanceof ValueSeries)) {
                SeriesBase valueSeries = (ValueSeries) dataSeries;
                int size = valueSeries.xValues.size();
                IntegerValues integerValues = this.colors;
                integerValues.setSize(size);
                int[] itemsArray = integerValues.getItemsArray();
                for (int i = 0; i < size; i++) {
                    // The lookup index is offset by indexRange.min. For example, with min 40 the
                    // first point, i 0, is looked up with 40.
                    CandlestickItem candlestickItem = (CandlestickItem) CollectionsKt.U(((Number) valueSeries.indexRange.min).intValue() + i, this.ranges);
                    boolean useDefault = true;
                    // Only a non-null item whose close is below its open gets highlightColor, e.g.
                    // open 10 and close 8. A close equal to the open keeps defaultColor.
                    if (candlestickItem != null && !(candlestickItem.close >= candlestickItem.open)) {
                        useDefault = false;
                    }
                    itemsArray[i] = useDefault ? this.defaultColor : this.highlightColor;
                }
            }
        }
    }

    @Override
    public final IntegerValues getColors() {
        return this.colors;
    }
}
