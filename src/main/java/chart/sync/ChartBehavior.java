/*
 * Keeps a chart surface's axis ranges in step with each other. attach looks up the surface from a
 * render pass and sets the attached flag, which computeXRanges, applyYRanges and invalidate check
 * first. computeXRanges computes and animates every x axis range and returns coordinates in a map;
 * applyYRanges takes a map of that shape and uses it to compute each y axis range when the chart
 * has renderable series. updateAxes recomputes one axis's visible range according to its run mode,
 * inside a lease on that axis. detach drops the surface and clears the flag, so later calls return
 * empty or do nothing.
 */
package chart.sync;

import android.util.Log;

import app.chart.view.ChartSurfaceApi;
import app.chart.view.ChartViewBase;
import app.chart.view.ThemedChartSurface;

import app.chart.AxisApi;
import app.chart.AxisBase;
import app.chart.AxisCore;
import app.chart.AxisModifierApi;
import app.chart.AnimationRunMode;

import app.util3.ChartUtils;

import leases.LeaseHelper;

import java.util.Objects;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import services.RenderPass;

import ranges.AxisRange;

import updates.SurfaceLease;

public final class ChartBehavior implements ChartBehaviorContract {

    /**
     * Counter handed out through getUpdateSuspenderCount; no method in this class changes it.
     */
    public final AtomicInteger updateSuspenderCount = new AtomicInteger();
    public final Class chartClass = ChartSurfaceApi.class;
    public ThemedChartSurface chart;
    public boolean attached;

    @Override
    public final void attach(RenderPass renderPass) {
        // The service is looked up by the ChartSurfaceApi class and cast to ThemedChartSurface, so
        // a render pass that supplies another implementation throws ClassCastException here,
        // before attached is set.
        chart = (ThemedChartSurface) renderPass.getService(chartClass);
        attached = true;
    }

    public final void updateAxes(AxisApi axis) {
        // Returns without touching the axis when SurfaceLease reports this behavior as leased.
        if (SurfaceLease.isLeased(this)) {
            return;
        }
        try {
            AxisCore axisCore = (AxisCore) axis;
            SurfaceLease lease = new SurfaceLease(axisCore);
            try {
                // Set before any other work, so the lease closes with resumeOnClose false on both
                // the normal path and the failure path.
                lease.resumeOnClose = false;
                AnimationRunMode runMode = (AnimationRunMode) axisCore.runModeProperty.value;
                // Always mode updates unconditionally and Once mode is decided below; any other
                // mode leaves shouldUpdate false.
                boolean shouldUpdate = runMode == AnimationRunMode.Always;
                if (runMode == AnimationRunMode.Once) {
                    boolean isValid = axisCore.isValidRange(axisCore.visibleRange);
                    if (!isValid) {
                        Objects.toString(axisCore.visibleRange);
                    }
                    // In Once mode a valid range is only recomputed while it still matches the default one
                    shouldUpdate = true;
                    if (isValid) {
                        com.ixvevio.data.model.i_2 defaultRange = axisCore.defaultRange;
                        if (!defaultRange.equals(axisCore.lastRange) || !defaultRange.equals(axisCore.visibleRange)) {
                            shouldUpdate = false;
                        }
                    }
                }
                if (shouldUpdate) {
                    // The mode is read again and must still be Always or Once before computeRange
                    // runs.
                    AnimationRunMode currentMode = (AnimationRunMode) axisCore.runModeProperty.value;
                    if (currentMode == AnimationRunMode.Always || currentMode == AnimationRunMode.Once) {
                        // computeRange(true) produces the candidate range, and it is copied into
                        // visibleRange only when its e() check passes.
                        com.ixvevio.data.model.i_2 range = ((AxisBase) axisCore).computeRange(true);
                        if (range.e()) {
                            axisCore.visibleRange.m(range.i(), range.g());
                        }
                    }
                }
            } catch (Throwable th) {
                // If the body throws, the lease is still closed, a failure while closing is
                // attached to the original as suppressed, and the original is rethrown to the
                // outer handler.
                try {
                    LeaseHelper.close(lease);
                } catch (Throwable closeError) {
                    th.addSuppressed(closeError);
                }
                throw th;
            }
            LeaseHelper.close(lease);
        } catch (Exception e) {
            // Any Exception from the update or from closing the lease is logged and not rethrown,
            // so the caller never sees it; Errors still propagate.
            Log.e("Exception", null, e);
        }
    }

    public final Map computeXRanges(long j) {
        // Before attach, or after detach, no axes are touched and an immutable empty map is
        // returned.
        if (!attached) {
            return Collections.emptyMap();
        }
        final HashMap hashMap = new HashMap();
        Iterable xAxes = ((ChartSurfaceApi) chart).getXAxes();
        Iterator it = xAxes.iterator();
        while (it.hasNext()) {
            AxisBase axis = (AxisBase) it.next();
            com.ixvevio.data.model.i_2 visibleRange = axis.computeRange(true);
            // An invalid computed range aborts the whole call with IllegalArgumentException, after
            // any earlier x axes have already started animating.
            if (!axis.isValidRange(visibleRange)) {
                throw new IllegalArgumentException("VisibleRange is not valid for this axis");
            }
            double start = visibleRange.i();
            // The range ends are converted for the axis's coordinate space into an AxisRange, and
            // the map holds that converted value rather than the raw range.
            AxisRange coordinates = com.ixvevio.charting.numerics.coordinateCalculators.a_2.a(axis.coordinateSpace, start, visibleRange.g());
            axis.animateRange(visibleRange, j);
            hashMap.put("DefaultAxisId", coordinates);
        }
        return hashMap;
    }

    public final void applyYRanges(final Map map, final long j) {
        if (!attached) {
            return;
        }
        // Checked once before the loop. With no renderable series, every y axis falls back to
        // computeRange(false) and map is ignored; otherwise each range comes from the axis's
        // rangeComputer applied to map and is then coerced.
        final boolean isNullOrEmpty = ChartUtils.isNullOrEmpty(((ChartSurfaceApi) chart).getRenderableSeries());
        // The lease on this behavior is released in finally, so it ends even if a range
        // computation or an animation throws.
        SurfaceLease lease = new SurfaceLease(this);
        try {
            for (AxisModifierApi axis : (Iterable<AxisModifierApi>) ((ChartSurfaceApi) chart).getYAxes()) {
                com.ixvevio.data.model.i_2 visibleRange;
                if (isNullOrEmpty) {
                    visibleRange = ((AxisBase) axis).computeRange(false);
                } else {
                    AxisBase axisBase = (AxisBase) axis;
                    visibleRange = axisBase.rangeComputer.compute(map);
                    axisBase.coerceVisibleRange(visibleRange);
                }
                ((AxisCore) axis).animateRange(visibleRange, j);
            }
        } finally {
            lease.release();
        }
    }

    @Override
    public final void onUpdateEnd(SurfaceLease surfaceLease) {
    }

    @Override
    public final AtomicInteger getUpdateSuspenderCount() {
        return updateSuspenderCount;
    }

    @Override
    public final void invalidate() {
        // Does nothing while detached, when chart is null.
        if (attached) ((ChartViewBase) chart).requestRedraw();
    }

    @Override
    public final void detach() {
        chart = null;
        attached = false;
    }

    @Override
    public final boolean isAttached() {
        return attached;
    }
}
