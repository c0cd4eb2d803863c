/*
 * Base for series whose points are resampled before drawing. resample picks a resampler by the
 * data series' x and y value types and runs it over the visible x range. It writes into the render
 * state's x, y and index lists. supports admits only ListBackedSeries sources, which is the type
 * resample casts to.
 */
package app.chart2;

import com.ixvevio.data.model.Point2DSeries;
import com.ixvevio.data.numerics.pointresamplers.NativePointResamplerFactory;

import java.util.Map;

import app.hittest.HitTestFactory;
import app.hittest.HitTestStrategy;
import app.resample.ResampleBase;
import axis.AxisRange;
import axis.ValueRange;
import chart.series.SeriesBase;
import chart.series.ValueSeries;
import app.ixvevio.series.BaseDataSeries;
import app.ixvevio.series.ListBackedSeries;
import app.ixvevio.series.SeriesRangeProvider;
import distribution.DataDistribution;
import range.RangeMode;

public abstract class ResamplingSeries extends RenderableSeries {
    public ResamplingSeries(ValueSeries valueSeries, HitTestStrategy hitTestStrategy, HitTestBehavior hitTestBehavior) {
        super(valueSeries, hitTestStrategy, hitTestBehavior);
        // Every resampling series adds this hit-test factory on top of the ones its subclass adds.
        addHitTestFactory(new HitTestFactory(1));
    }

    @Override
    public void resample(SeriesBase seriesBase, SeriesRangeProvider seriesRangeProvider, RangeMode rangeMode, NativePointResamplerFactory nativePointResamplerFactory) {
        ValueSeries valueSeries = (ValueSeries) seriesBase;
        // The provider must be a ListBackedSeries and also a BaseDataSeries, or these casts fail.
        ListBackedSeries listBackedSeries = (ListBackedSeries) seriesRangeProvider;
        BaseDataSeries baseDataSeries = (BaseDataSeries) listBackedSeries;
        // Resamplers are registered by x value type, then by y value type
        Map map = (Map) NativePointResamplerFactory.b.get(baseDataSeries.xType);
        // If no resampler is registered for the x type or the y type, resampleBase is null and the
        // resample call below throws NullPointerException.
        ResampleBase resampleBase = map != null ? (ResampleBase) map.get(baseDataSeries.yType) : null;
        // Wraps the render state's x, y and index lists so the resampler works on them directly.
        Point2DSeries point2DSeries = new Point2DSeries(valueSeries.xValues, valueSeries.yValues, valueSeries.indexValues);
        com.ixvevio.data.model.f_2 indexRange = valueSeries.indexRange;
        ValueRange xCalculator = valueSeries.xCalculator;
        DataDistribution distribution = baseDataSeries.distribution;
        boolean isEvenlySpaced = distribution.isEvenlySpaced;
        boolean isSorted = distribution.isSorted;
        AxisRange axisRange = (AxisRange) xCalculator;
        // The sorted and evenly-spaced flags come from the data distribution. The viewport size
        // and the visible min and max come from the x axis range.
        resampleBase.resample(point2DSeries, baseDataSeries.xValues, listBackedSeries.getYValues(), rangeMode, indexRange, false, isSorted, isEvenlySpaced, axisRange.viewportSize, axisRange.visibleMin, axisRange.visibleMax);
    }

    @Override
    public final boolean supports(SeriesRangeProvider seriesRangeProvider) {
        // Providers that are not ListBackedSeries are refused here, so resample is not reached
        // with a type it cannot cast.
        return seriesRangeProvider instanceof ListBackedSeries;
    }
}
