/*
 * Drag handler that shows series tooltips at the dragged point. A TooltipHandlesDelegate owns the
 * tooltip list, and that list is a MappedObservableList that calls createView on this handler for
 * each series. Attaching, drawing and detaching are forwarded to the delegate. Moves store the
 * point and show tooltips while active. setHandle swaps the series source that the delegate maps.
 */
package app.tooltip;

import android.content.Context;
import android.graphics.PointF;

import app.binding.TooltipFactory;

import chart.series.tooltip.OhlcTooltip;
import chart.series.tooltip.PairedTooltipSeries;
import chart.series.tooltip.SimpleTooltipSeries;
import chart.series.tooltip.ValueRangeTooltip;

import app.chart2.ExtendedSeries;
import app.chart2.RenderableSeries;
import app.chart2.SeriesCore;

import app.chart5.DashedLineSeries;

import app.gesture.NullTargetBehavior;

import app.hittest.BandHitTest;
import app.hittest.CandlestickHitTest;
import app.hittest.HitTestBase;
import app.hittest.HitTestFactory;
import app.hittest.HitTestInfo;
import app.hittest.XyHitTest;

import app.observable.MappedObservableList;
import app.observable.ObservableList;

import app.render.RenderPass;

import app.theme.ServiceBinder;

public final class HandleDragHandler extends DragHandler implements TooltipFactory {
    public ObservableList handle;

    public int mode;
    public final HitTestInfo dataSource;
    public final TooltipHandlesDelegate delegate;

    public HandleDragHandler() {
        mode = 2;
        dataSource = new HitTestInfo();

        // Passing this as the mapped list's factory makes createView build one tooltip per series
        // in the source.
        delegate = new TooltipHandlesDelegate(new MappedObservableList(this), this);
    }

    @Override
    public final void onAttach(RenderPass handlers) {
        super.onAttach(handlers);
        // The base attach runs first, so host and surface are set before the delegate attaches.
        this.delegate.onAttach(handlers);
    }

    @Override
    public final void draw(ServiceBinder binder) {
        this.delegate.draw(binder);
    }

    // Builds the tooltip view that matches the series' hit test kind.
    @Override
    public final Object createView(Object series) {
        // The series' hit test factory supplies both the hit test and, through its series, the
        // Context.
        HitTestFactory factory = ((RenderableSeries) (ExtendedSeries) series).hitTestFactory;
        Context context = ((RenderableSeries) (ExtendedSeries) (SeriesCore) factory.series).getContext();
        HitTestBase hitTest = factory.createHitTest();

        // Kind 0 builds a candlestick OhlcTooltip, kind 1 an XY OhlcTooltip, and any other kind a
        // band tooltip. A valueClass of DashedLineSeries wraps the view in SimpleTooltipSeries.
        int kind = factory.kind;
        Class valueClass = this.valueClass;
        Object view;
        switch (kind) {
            case 0: {
                CandlestickHitTest candlestickHitTest = (CandlestickHitTest) hitTest;
                OhlcTooltip tooltip = new OhlcTooltip(context, candlestickHitTest, 0);
                view = tooltip;
                if (valueClass == DashedLineSeries.class) {
                    view = new SimpleTooltipSeries(tooltip);
                }
                break;
            }
            case 1: {
                XyHitTest xyHitTest = (XyHitTest) hitTest;
                OhlcTooltip tooltip = new OhlcTooltip(context, xyHitTest, 1);
                view = tooltip;
                if (valueClass == DashedLineSeries.class) {
                    view = new SimpleTooltipSeries(tooltip);
                }
                break;
            }
            default: {
                BandHitTest bandHitTest = (BandHitTest) hitTest;
                // For band hit tests, NullTargetBehavior returns a PairedTooltipSeries directly
                // without the wrapper check.
                if (valueClass == NullTargetBehavior.class) {
                    view = new PairedTooltipSeries(context, bandHitTest);
                    break;
                }
                ValueRangeTooltip tooltip = new ValueRangeTooltip(context, bandHitTest, ValueRangeTooltip.valueFormat);
                view = tooltip;
                if (valueClass == DashedLineSeries.class) {
                    view = new SimpleTooltipSeries(tooltip);
                }
                break;
            }
        }

        return view;
    }

    @Override
    public final void reset() {
        // Tooltips are hidden before the stored point is cleared.
        delegate.hideAll();
        clearPosition();
    }

    @Override
    public final void onMove(PointF position, boolean isTouch) {
        this.position.set(position);
        // The point is stored even when inactive, so a later setActive(true) can replay it.
        if (active) {
            delegate.showAt(position);
        }
    }

    public final void handleMove(PointF position, boolean isTouch) {
        TooltipHandlesDelegate target = this.delegate;
        // A touch move stores the point and shows tooltips while active. A non-touch move stores
        // the point but hides all tooltips.
        if (isTouch) {
            this.position.set(position);
            if (this.active) {
                target.showAt(position);
                return;
            }
        } else {
            this.position.set(position);
            target.hideAll();
            if (isTouch) {
                this.clearPosition();
            }
        }
    }

    public final void setHandle(ObservableList handle) {
        // An identical list is ignored; a new one, including null, is pushed to the delegate's
        // series source.
        if (this.handle != handle) {
            this.handle = handle;
            ObservableList current = this.handle;
            this.delegate.seriesSource.setSource(current);
        }

    }

    @Override
    public final void onDetach() {
        // The delegate detaches first; super.onDetach then runs reset and clears host, surface and
        // the registry.
        delegate.onDetach();
        super.onDetach();
    }
}
