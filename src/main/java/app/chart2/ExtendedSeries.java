/*
 * Series contract that adds data-series access, a bottom series index and data-series creation
 * from a value range to the core, paint, render, binder and frame roles.
 */
package app.chart2;

import app.render2.FrameListener;
import app.render2.RenderCallback;
import axis.ValueRange;
import drawing.Paintable;
import style.BinderAware;

public interface ExtendedSeries extends SeriesCore, Paintable, RenderCallback, BinderAware, FrameListener {
    com.ixvevio.data.model.i_2 getDataSeries();

    int getBottomSeriesIndex();

    com.ixvevio.data.model.i_2 createDataSeries(ValueRange valueRange);
}
