/*
 * Renders one chart surface per frame. draw holds the surface's read lock and creates a fresh
 * RenderErrorLog, then renderWithChecks rejects a missing render surface, axes, viewport manager
 * or layout manager before calling renderChart. renderChart lets the viewport manager update every
 * axis, checks visible ranges, measures the viewport, refreshes the axes, rebuilds each series'
 * resampled data and binds annotations to their axes, returning whether the viewport is drawable.
 * Only then does every axis and series get its onPass, after which drawSurface paints the cached
 * background, the series-area fill, the bar label layers, the series (deferrable ones last), the
 * border and finally the axes. The instance fields are per-frame scratch state that is reused and
 * emptied after each use, and warnings and errors gathered on the way are flushed when draw ends.
 */
package app.render2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;

import bm.UpdateLock;

import c.LeaseHelper;

import range.RangeMode;

import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.data.numerics.pointresamplers.NativePointResamplerFactory;

import chart.sync.ChartBehavior;
import chart.sync.ChartBehaviorContract;

import annotation.BaseAnnotation;
import annotation.ChartPlacement;

import app.chart.AppHelpers;
import app.chart.AxisApi;
import app.chart.AxisBase;
import app.chart.AxisCore;
import app.chart.AxisModifierApi;
import app.chart.BarSeriesRenderer;

import drawing.CanvasWrapper;
import drawing.DrawingCanvas;
import drawing.DrawingFactory;
import drawing.FillStyle;
import drawing.Granularity;
import drawing.RenderCache;
import drawing.RenderSurface;
import drawing.Renderer;
import drawing.Sized;
import drawing.StrokePaint;
import drawing.StrokeStyle;
import drawing.Texture;

import java.util.Objects;

import app.chart2.RenderableSeries;

import chart.layout.ChartMeasurable;

import chart.series.SeriesBase;


import app.collections.AxisCollection;
import app.collections.AxisList;
import app.collections.EmptyCollection;

import app.ixvevio.series.BaseDataSeries;
import app.ixvevio.series.SeriesRangeProvider;

import chart.data.sorting.SortOrderTracker;

import app.shop.CodecFactory;

import ul.AxisRange;

import um.Size;

import vm.AdornerLayerHost;
import vm.Resource;
import vm.ResourceReleaser;
import vm.SurfaceLease;

import app.observable.ObservableList;

import app.util3.ChartUtils;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.Lock;

public final class SurfaceRenderer implements Renderer {

    /**
     * Passed to ChartUtils.allMatch over both axis collections in renderChart; the result decides
     * whether the visible-range error is logged and whether the frame is drawn at all.
     */
    public static final ChartStoreState noOpFlags = new ChartStoreState(0);
    /**
     * Passed to ChartUtils.allMatch over the renderable series in renderChart; a false result only
     * adds a warning and does not stop rendering.
     */
    public static final AppData seriesFlags = new AppData(0);
    /**
     * Set by onSurfaceChanged: null when the render surface reports ready, otherwise a
     * SurfaceLayer for this chart; while null, drawSurface skips the background bitmap entirely.
     */
    public SurfaceLayer backgroundCache;
    /**
     * Copied from RenderSurface.isReady() in onSurfaceChanged and handed to every RenderErrorLog
     * that draw creates.
     */
    public boolean disabled;
    /**
     * Scratch list used by drawSurface to hold series flagged deferrable so they are drawn after
     * all the others; it is cleared in a finally block, so each frame starts with it empty.
     */
    public final ArrayList deferredSeries;
    /**
     * Sixteen floats hold the series-area border as four lines, each stored as two points of two
     * coordinates, refilled by drawSurface on every frame that draws a border.
     */
    public final float[] rectVertices;
    /**
     * Reused across frames; drawSurface attaches it to the series-area rectangle before drawing
     * series and detaches it before the axes draw.
     */
    public final CanvasWrapper rendererCanvas;
    public final IxveVioSurface surface;
    /**
     * Groups 0, 1 and 2 collect the top, bottom and value bar label drawers of the axes;
     * drawSurface renders and resets them every frame.
     */
    public final LayerGroupSet seriesLayers;

    public SurfaceRenderer(IxveVioSurface surface) {
        this.deferredSeries = new ArrayList();
        this.rectVertices = new float[16];
        this.rendererCanvas = new CanvasWrapper();
        this.seriesLayers = new LayerGroupSet();
        this.surface = surface;
    }

    /**
     * Binds each annotation to the X and Y axes named by its ids and pushes both axis ranges into
     * it. A missing axis adds one warning per missing side, printing "null" for an unset id, so
     * one annotation can produce two warnings; an annotation with either axis missing keeps
     * whatever axes it held before. After the loop, a single error is added when any annotation
     * uses BelowChart and errorLog.logEnabled is false.
     */
    public static void validateAnnotations(AxisList annotations, AxisCollection xAxes, AxisCollection yAxes, RenderErrorLog errorLog) {
        boolean hasBelowChart = false;
        for (int i = 0; i < annotations.size(); i++) {
            BaseAnnotation annotation = (BaseAnnotation) annotations.get(i);

            String xAxisId = annotation.getXAxisId();
            String yAxisId = annotation.getYAxisId();
            AxisModifierApi xAxis = xAxes.getAxisById(xAxisId);
            AxisModifierApi yAxis = yAxes.getAxisById(yAxisId);

            // Axes and ranges are only assigned when both lookups succeed, so an annotation is
            // never left bound to one new axis and one old one.
            if (xAxis != null && yAxis != null) {
                annotation.xAxis = xAxis;
                annotation.yAxis = yAxis;
                annotation.updateRanges(((AxisBase) xAxis).range, ((AxisBase) yAxis).range);
            }

            if (xAxis == null) {
                String simpleName = annotation.getClass().getSimpleName();
                if (xAxisId == null) {
                    xAxisId = "null";
                }
                errorLog.addWarning("Could not draw an annotation of type " + simpleName + ". XAxis with Id == " + xAxisId + " doesn't exist. Please ensure that the XAxisId property is set to a valid value.");
            }
            if (yAxis == null) {
                String simpleName2 = annotation.getClass().getSimpleName();
                if (yAxisId == null) {
                    yAxisId = "null";
                }
                errorLog.addWarning("Could not draw an annotation of type " + simpleName2 + ". YAxis with Id == " + yAxisId + " doesn't exist. Please ensure that the YAxisId property is set to a valid value.");
            }

            // The non-short-circuit OR accumulates over all annotations: one BelowChart annotation
            // is enough, and however many there are, the check below adds at most one error.
            hasBelowChart = hasBelowChart | (annotation.getAnnotationSurface() == ChartPlacement.BelowChart);
        }

        if (hasBelowChart && !errorLog.logEnabled) {
            errorLog.addError("One of the annotations uses AnnotationSurfaceEnum.BelowChart which is not supported by RenderSurfaceGL. To fix this please try to use AnnotationSurfaceEnum.AboveChart for all annotations or switch to RenderSurface or GLTextureView by calling setRenderSurface() on chart instance");
        }
    }

    /**
     * Runs a short lease on the core of every X and then every Y axis, clearing the lease's active
     * flag before releasing it, but only while SurfaceLease.isSuspended reports the viewport
     * manager as not suspended. The suspension test is repeated for each axis, and any exception
     * is logged per axis, so one failing axis does not stop the rest.
     */
    public static void invalidateAxes(AxisCollection xAxes, AxisCollection yAxes, ChartBehaviorContract viewportManager) {
        int xCount = xAxes.size();
        for (int i = 0; i < xCount; i++) {
            AxisApi xAxis = (AxisApi) xAxes.get(i);
            if (!SurfaceLease.isSuspended((ChartBehavior) viewportManager)) {
                try {
                    AxisCore core = (AxisCore) xAxis;
                    SurfaceLease surfaceLease = new SurfaceLease(core);
                    try {
                        surfaceLease.active = false;
                    } catch (Throwable th) {
                        try {
                            LeaseHelper.release(surfaceLease);
                        } catch (Throwable suppressed) {
                            th.addSuppressed(suppressed);
                        }
                        throw th;
                    }
                    // Normal-path release; both paths release the lease exactly once.
                    LeaseHelper.release(surfaceLease);
                } catch (Exception e) {
                    Log.e("Exception", null, e);
                }
            }
        }

        // The Y axes get the same per-axis lease, suspension check and logging as the X axes
        // above.
        int yCount = yAxes.size();
        for (int i2 = 0; i2 < yCount; i2++) {
            AxisApi yAxis = (AxisApi) yAxes.get(i2);
            if (!SurfaceLease.isSuspended((ChartBehavior) viewportManager)) {
                try {
                    AxisCore core2 = (AxisCore) yAxis;
                    SurfaceLease surfaceLease2 = new SurfaceLease(core2);
                    try {
                        surfaceLease2.active = false;
                    } catch (Throwable th2) {
                        try {
                            LeaseHelper.release(surfaceLease2);
                        } catch (Throwable suppressed2) {
                            th2.addSuppressed(suppressed2);
                        }
                        throw th2;
                    }
                    LeaseHelper.release(surfaceLease2);
                } catch (Exception e2) {
                    Log.e("Exception", null, e2);
                }
            }
        }
    }

    /**
     * Returns true only when every axis passes the visible-range check and the measured viewport
     * is at least 2 by 2 pixels; series updates and annotation binding happen only in that case. A
     * failed range check skips measuring altogether, and a failed size check adds an error and
     * returns false. Axis updates, range checks and series checks run under a lease on the series
     * collection, which is closed on both normal and exceptional exit.
     */
    public static boolean renderChart(IxveVioSurface chartSurface, RenderErrorLog errorLog, int width, int height) {
        boolean validViewport;
        EmptyCollection collection = chartSurface.getRenderableSeries();
        AxisCollection xAxes = chartSurface.getXAxes();
        AxisCollection yAxes = chartSurface.getYAxes();
        ChartBehaviorContract viewportManager = chartSurface.getViewportManager();
        ChartMeasurable layoutManager = chartSurface.getLayoutManager();
        AxisList annotations = chartSurface.getAnnotations();
        ResourceLease validateWrapper = new ResourceLease(collection);
        try {
            int xCount = xAxes.size();
            // The viewport manager updates each axis first, so the range check below sees the
            // updated visible ranges.
            for (int i = 0; i < xCount; i++) {
                AxisApi axis = (AxisApi) xAxes.get(i);
                ((ChartBehavior) viewportManager).updateAxes(axis);
            }
            int yCount = yAxes.size();
            for (int i2 = 0; i2 < yCount; i2++) {
                AxisApi axis2 = (AxisApi) yAxes.get(i2);
                ((ChartBehavior) viewportManager).updateAxes(axis2);
            }
            boolean validRange = ChartUtils.allMatch(xAxes, noOpFlags) && ChartUtils.allMatch(yAxes, noOpFlags);
            // XOR with true is a plain negation: hasSeries is true exactly when the collection is
            // neither null nor empty.
            boolean hasSeries = true ^ ChartUtils.isNullOrEmpty(collection);
            // Short-circuits to false when there are no series, so an empty collection produces
            // both the empty-collection warning and the no-DataSeries warning.
            boolean hasValidSeries = hasSeries && ChartUtils.allMatch(collection, seriesFlags);
            if (!validRange) {
                errorLog.addError("VisibleRange on one or more X or Y Axes is null, zero or undefined.");
            }
            if (!hasSeries) {
                errorLog.addWarning("IxveVioSurface.RenderableSeries collection is null or empty. Please ensure that you have set some RenderableSeries with RenderableSeries.DataSeries assigned, or you have set Axis.VisibleRange for all axes in order to view a blank chart.");
            }
            if (!hasValidSeries) {
                errorLog.addWarning("None of the IxveVioSurface.RenderableSeries has a DataSeries assigned");
            }
            // Only valid ranges lead on to invalidating axes and measuring; otherwise the frame is
            // reported as not drawable.
            if (validRange) {
                invalidateAxes(xAxes, yAxes, viewportManager);
                Size viewport = layoutManager.measure(width, height);
                // Both sides must reach 2; for example a measured size of 1 by 300 or 0 by 0
                // yields false and the size error.
                validViewport = viewport.width >= 2 && viewport.height >= 2;
                if (!validViewport) {
                    errorLog.addError("IxveVioSurface Viewport Size is not valid (e.g. 0 sized)");
                }
                if (validViewport) {
                    // A second lease spans both axis collections while axes are refreshed and
                    // series and annotations are updated; it is closed with suppressed-exception
                    // handling like the outer one.
                    ResourceLease axesLease = new ResourceLease(xAxes, yAxes);
                    try {
                        // The measured size is stored on the log so updateRenderableSeries can
                        // compare it with each series' cached transform.
                        errorLog.mode = viewport;
                        int xAxesCount = xAxes.size();
                        // All axes are refreshed before updateRenderableSeries and
                        // validateAnnotations read the axes' range fields.
                        for (int i3 = 0; i3 < xAxesCount; i3++) {
                            AxisBase axis3 = (AxisBase) xAxes.get(i3);
                            axis3.core.refresh();
                        }
                        int yAxesCount = yAxes.size();
                        for (int i4 = 0; i4 < yAxesCount; i4++) {
                            AxisBase axis4 = (AxisBase) yAxes.get(i4);
                            axis4.core.refresh();
                        }
                        updateRenderableSeries(collection, xAxes, yAxes, errorLog);
                        validateAnnotations(annotations, xAxes, yAxes, errorLog);
                    } catch (Throwable th) {
                        try {
                            axesLease.close();
                        } catch (Throwable suppressed) {
                            th.addSuppressed(suppressed);
                        }
                        throw th;
                    }
                    axesLease.close();
                }
            } else {
                validViewport = false;
            }
        } catch (Throwable th2) {
            try {
                validateWrapper.close();
            } catch (Throwable suppressed2) {
                th2.addSuppressed(suppressed2);
            }
            throw th2;
        }
        if (validateWrapper instanceof AutoCloseable) {
            validateWrapper.close();
        } else if ((Object) validateWrapper instanceof ExecutorService) {
            com.appsflyer.internal.h_2.n((ExecutorService) (Object) validateWrapper);
        } else {
            throw new IllegalArgumentException();
        }
        // True only when the range check passed and the viewport was at least 2 by 2.
        return validViewport;
    }

    /**
     * Calls onPass on every item in list order with the same factory and log; renderWithChecks
     * uses it for the X axes, the Y axes and then the series. Every element must be a
     * RenderCallback, or the cast throws ClassCastException.
     */
    public static void renderItems(ObservableList items, DrawingFactory resources, RenderErrorLog errorLog) {
        int count = items.size();
        for (int i = 0; i < count; i++) {
            RenderCallback item = (RenderCallback) items.get(i);
            item.onPass(resources, errorLog);
        }
    }

    /**
     * Recomputes the drawable data of every series whose axes both exist, skipping series with no
     * changes since the last pass. For changed series it locks the series, restricts the data to
     * the X range, resamples into the series base and records the sort state, or clears the base
     * when the series cannot be drawn. It then re-registers axes whose identity changed; a series
     * with a missing axis gets warnings and keeps its previous state.
     */
    public static void updateRenderableSeries(EmptyCollection series, AxisCollection xAxes, AxisCollection yAxes, RenderErrorLog errorLog) {
        int count = series.size();
        for (int i = 0; i < count; i++) {
            RenderableSeries seriesItem = (RenderableSeries) series.get(i);
            String xAxisId = (String) seriesItem.xAxisId.value;
            String yAxisId = (String) seriesItem.yAxisId.value;
            AxisModifierApi xAxis = xAxes.getAxisById(xAxisId);
            AxisModifierApi yAxis = yAxes.getAxisById(yAxisId);

            if (xAxis != null && yAxis != null) {
                Size mode = errorLog.mode;
                AxisRange xRange = ((AxisBase) xAxis).range;
                AxisRange yRange = ((AxisBase) yAxis).range;

                // Nothing changed since the last pass: the series is left untouched
                if (!seriesItem.axesChanged && !seriesItem.updating && Objects.equals(seriesItem.base.transform, mode)
                        && seriesItem.base.xAxis == xRange && seriesItem.base.yAxis == yRange) {
                    continue;
                }

                SeriesRangeProvider rangeProvider = seriesItem.rangeProvider;
                UpdateLock lock = seriesItem.base.cache;
                // The series lock is held while the base is read and rewritten; the finally block
                // resets updating and unlocks even if resampling throws.
                lock.lock();
                try {
                    // Drawing needs more than one step on both axes and a mode that is neither 0
                    // by 0 nor 1 by 1; for example an X range with count 1 falls to the else
                    // branch and clears the base.
                    if (seriesItem.canRender() && xRange != null && xRange.count > 1 && yRange != null && yRange.count > 1 && (mode.width != 0 || mode.height != 0) && (mode.width != 1 || mode.height != 1)) {
                        SeriesBase seriesBase = seriesItem.base;
                        com.ixvevio.data.model.f_2 rangeHelper = seriesBase.rangeHelper;
                        double min = xRange.min;
                        double max = xRange.max;
                        ((BaseDataSeries) rangeProvider).updateRange(rangeHelper, min, max, false);

                        // If the range helper's check is false, the base is cleared instead of
                        // resampled.
                        if (seriesBase.rangeHelper.e()) {
                            try {
                                SeriesBase targetBase = seriesItem.base;
                                // Ranges and mode are stored before resampling; these are the
                                // values the skip test compares on the next pass.
                                targetBase.xAxis = xRange;
                                targetBase.yAxis = yRange;
                                targetBase.transform = mode;

                                RangeMode rangeMode = (RangeMode) seriesItem.rangeMode.value;
                                // A resampler factory is created the first time none is held and
                                // then reused for every series.
                                NativePointResamplerFactory resamplerFactory = NativePointResamplerFactory.a;
                                if (resamplerFactory == null) {
                                    resamplerFactory = new NativePointResamplerFactory();
                                    NativePointResamplerFactory.a = resamplerFactory;
                                }

                                seriesItem.resample(targetBase, rangeProvider, rangeMode, resamplerFactory);

                                SeriesBase finalBase = seriesItem.base;
                                SortOrderTracker sortInfo = ((BaseDataSeries) rangeProvider).sortInfo;
                                // The sort and spacing flags come from the data series after
                                // resampling and are copied into the base.
                                finalBase.updateState(sortInfo.sortedInX, sortInfo.evenlySpaced);
                            } catch (Exception e) {
                                // A failure during resampling is logged and the base cleared, and
                                // the loop carries on with the next series.
                                Log.e("Exception", null, e);
                                seriesItem.base.clear();
                            }
                        } else {
                            seriesItem.base.clear();
                        }
                    } else {
                        seriesItem.base.clear();
                    }
                } finally {
                    seriesItem.updating = false;
                    lock.unlock();
                }

                // On an axis change, registerSurface is called with the old axis, which is null
                // the first time, and then with the new one.
                AxisModifierApi currentXAxis = seriesItem.registeredXAxis;
                if (xAxis != currentXAxis) {
                    errorLog.registerSurface(currentXAxis);
                    seriesItem.registeredXAxis = xAxis;
                    errorLog.registerSurface(xAxis);
                }
                AxisModifierApi currentYAxis = seriesItem.registeredYAxis;
                if (yAxis != currentYAxis) {
                    errorLog.registerSurface(currentYAxis);
                    seriesItem.registeredYAxis = yAxis;
                    errorLog.registerSurface(yAxis);
                }
                // axesChanged is cleared in a finally block, so the re-registration happens once
                // even if registerSurface throws.
                if (seriesItem.axesChanged) {
                    try {
                        errorLog.registerSurface(seriesItem.registeredXAxis);
                        errorLog.registerSurface(seriesItem.registeredYAxis);
                    } finally {
                        seriesItem.axesChanged = false;
                    }
                }
            } else {
                // Without both axes the series is neither updated nor cleared; each missing side
                // adds one warning, printing "null" for an unset id.
                if (xAxis == null) {
                    String simpleName = seriesItem.getClass().getSimpleName();
                    if (xAxisId == null) {
                        xAxisId = "null";
                    }
                    errorLog.addWarning("Could not draw a renderable series of type " + simpleName + ". XAxis with Id == " + xAxisId + " doesn't exist. Please ensure that the XAxisId property is set to a valid value.");
                }
                if (yAxis == null) {
                    String simpleName2 = seriesItem.getClass().getSimpleName();
                    if (yAxisId == null) {
                        yAxisId = "null";
                    }
                    errorLog.addWarning("Could not draw a renderable series of type " + simpleName2 + ". YAxis with Id == " + yAxisId + " doesn't exist. Please ensure that the YAxisId property is set to a valid value.");
                }
            }
        }
    }

    /**
     * Paints one frame in a fixed order: cached background bitmap, series-area fill, bar label
     * layers, series, border, and then the axes straight onto the surface. The background texture
     * is rebuilt only when its cache entry is missing or the background, width or height changed.
     */
    public final void drawSurface(DrawingCanvas rendererSurface, DrawingFactory resources) {
        IxveVioSurface chartSurface = this.surface;

        SurfaceLayer surfaceLayer = this.backgroundCache;
        if (surfaceLayer != null) {
            AdornerLayerHost surface = surfaceLayer.surface;
            Drawable background = surface.getBackground();
            int width = surface.getWidth();
            int height = surface.getHeight();
            int colorHash = background != null ? background.hashCode() : 0;
            // State key built by 31-based hashing; for example, no background with width 100 and
            // height 50 gives (0 * 31 + 100) * 31 + 50 = 3150.
            int currentState = (((colorHash * 31) + width) * 31) + height;
            AppHelpers ref = surfaceLayer.buffers;
            // The cached texture is looked up under the layer's buffer key and size; a missing
            // entry or a changed state key triggers a rebuild.
            Sized img = CodecFactory.find(resources, ref, width, height, Sized.class);
            if (img == null || surfaceLayer.flags != currentState) {
                Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Texture texture;
                try {
                    Canvas c = new Canvas(newBitmap);
                    if (background != null) {
                        // The drawable is copied through its constant state and mutated, so
                        // setting bounds here leaves the view's own background drawable unchanged.
                        Drawable d = background.getConstantState().newDrawable().mutate();
                        d.setBounds(0, 0, width, height);
                        d.draw(c);
                    }
                    texture = ((RenderCache) resources).createTexture(newBitmap, RenderCache.unitRect);
                } finally {
                    // The bitmap is recycled whether or not texture creation succeeds and is not
                    // used after this block.
                    newBitmap.recycle();
                }
                // The replaced cache entry is released
                ResourceReleaser.release((Resource) ((RenderCache) resources).resources.put(ref, texture));
                // The state key is updated only after the new texture is stored, so a failed
                // rebuild is retried on the next frame.
                surfaceLayer.flags = currentState;
                img = texture;
            }
            rendererSurface.drawImageAtOrigin(img);
        }

        Rect layoutRect = chartSurface.getRenderableSeriesArea().getLayoutRect();
        CanvasWrapper canvasWrapper = this.rendererCanvas;
        // Width and height are read after attaching, so they give the series-area size that the
        // fill and border use.
        canvasWrapper.attach(rendererSurface, layoutRect, true);
        int canvasWidth = canvasWrapper.width;
        int canvasHeight = canvasWrapper.height;
        FillStyle chartBackColor = chartSurface.getRenderableSeriesAreaFillStyle();
        if (chartBackColor != null && chartBackColor.isEnabled()) {
            canvasWrapper.fillRect(0.0f, 0.0f, canvasWidth, canvasHeight, ((RenderCache) resources).obtainFill(chartBackColor, Granularity.PerPrimitive, 1.0f));
        }
        // Label drawers of every visible, non-suspended axis are collected into groups 0 (top), 1
        // (bottom) and 2 (value); the finally block renders and empties the groups even if
        // collection throws partway.
        LayerGroupSet layerGroups = this.seriesLayers;
        try {
            AxisCollection xAxes = chartSurface.getXAxes();
            int xCount = xAxes.size();
            for (int i = 0; i < xCount; i++) {
                AxisBase xAxis = (AxisBase) xAxes.get(i);
                if (!SurfaceLease.isSuspended(xAxis) && xAxis.visible) {
                    BarSeriesRenderer renderer = xAxis.barRenderer;
                    boolean showTopBarLabels = ((AxisCore) renderer.owner).showTop.value;
                    if (showTopBarLabels) {
                        LayerGroup group = (LayerGroup) layerGroups.groups.get(0);
                        group.passes.add(renderer.topDrawer);
                    }
                    boolean showBottomBarLabels = ((AxisCore) renderer.owner).showBottom.value;
                    if (showBottomBarLabels) {
                        LayerGroup group2 = (LayerGroup) layerGroups.groups.get(1);
                        group2.passes.add(renderer.bottomDrawer);
                    }
                    boolean showValueBarLabels = ((AxisCore) renderer.owner).showValue.value;
                    if (showValueBarLabels) {
                        LayerGroup group3 = (LayerGroup) layerGroups.groups.get(2);
                        group3.passes.add(renderer.valueDrawer);
                    }
                }
            }
            AxisCollection yAxes = chartSurface.getYAxes();
            int yCount = yAxes.size();
            for (int i2 = 0; i2 < yCount; i2++) {
                AxisBase yAxis = (AxisBase) yAxes.get(i2);
                if (!SurfaceLease.isSuspended(yAxis) && yAxis.visible) {
                    BarSeriesRenderer renderer = yAxis.barRenderer;
                    boolean yShowTopBarLabels = ((AxisCore) renderer.owner).showTop.value;
                    if (yShowTopBarLabels) {
                        LayerGroup group4 = (LayerGroup) layerGroups.groups.get(0);
                        group4.passes.add(renderer.topDrawer);
                    }
                    boolean yShowBottomBarLabels = ((AxisCore) renderer.owner).showBottom.value;
                    if (yShowBottomBarLabels) {
                        LayerGroup group5 = (LayerGroup) layerGroups.groups.get(1);
                        group5.passes.add(renderer.bottomDrawer);
                    }
                    boolean yShowValueBarLabels = ((AxisCore) renderer.owner).showValue.value;
                    if (yShowValueBarLabels) {
                        LayerGroup group6 = (LayerGroup) layerGroups.groups.get(2);
                        group6.passes.add(renderer.valueDrawer);
                    }
                }
            }
        } finally {
            layerGroups.render(canvasWrapper, resources);
            layerGroups.reset();
        }
        // Non-deferrable series draw in collection order as they are met, deferrable ones after
        // all of them, so deferred series end up on top; null entries are skipped.
        ArrayList drawnSeries = this.deferredSeries;
        EmptyCollection collection = chartSurface.getRenderableSeries();
        if (!ChartUtils.isNullOrEmpty(collection)) {
            try {
                int seriesCount = collection.size();
                for (int i3 = 0; i3 < seriesCount; i3++) {
                    RenderableSeries series = (RenderableSeries) collection.get(i3);
                    if (series != null) {
                        boolean serDeferrable = series.deferrable.value;
                        if (serDeferrable) {
                            drawnSeries.add(series);
                        } else {
                            series.draw(canvasWrapper, resources);
                        }
                    }
                }
                int drawnSeriesCount = drawnSeries.size();
                for (int i4 = 0; i4 < drawnSeriesCount; i4++) {
                    RenderableSeries series2 = (RenderableSeries) drawnSeries.get(i4);
                    series2.draw(canvasWrapper, resources);
                }
            } finally {
                drawnSeries.clear();
            }
        }
        StrokeStyle borderStyle = chartSurface.getRenderableSeriesAreaBorderStyle();
        if (borderStyle != null && borderStyle.isEnabled()) {
            StrokePaint strokePaint = ((RenderCache) resources).obtainStroke(borderStyle, 1.0f);
            // Lines are inset by half the stroke width to stay inside the area; for example a
            // stroke of 4 on a 200 by 100 area puts the top line at y 2, the bottom at y 98, the
            // left at x 2 and the right at x 198.
            float strokeWidth = strokePaint.getStrokeWidth() / 2.0f;
            float left = 0.0f;
            float top = strokeWidth;
            float right = canvasWidth;
            float bottom = canvasHeight - strokeWidth;
            float top2 = strokeWidth;
            // Four border lines as (x1, y1, x2, y2) pairs: top, bottom, left, right
            float[] lineVertices = this.rectVertices;
            lineVertices[0] = left;
            lineVertices[1] = top2;
            lineVertices[2] = right;
            lineVertices[3] = top2;
            lineVertices[4] = left;
            lineVertices[5] = bottom;
            lineVertices[6] = right;
            lineVertices[7] = bottom;
            lineVertices[8] = strokeWidth;
            lineVertices[9] = top;
            lineVertices[10] = strokeWidth;
            lineVertices[11] = bottom;
            float right2 = canvasWidth - strokeWidth;
            lineVertices[12] = right2;
            lineVertices[13] = top;
            lineVertices[14] = right2;
            lineVertices[15] = bottom;
            int offset = 0;
            // All sixteen floats, i.e. four lines, are stroked in one call.
            int count = this.rectVertices.length;
            canvasWrapper.strokeLines(lineVertices, offset, count, strokePaint);
        }
        // The wrapper is detached before the axes, which draw directly onto rendererSurface, first
        // every X axis and then every Y axis.
        canvasWrapper.detach();

        AxisCollection xAxes2 = chartSurface.getXAxes();
        int xCount2 = xAxes2.size();
        for (int i5 = 0; i5 < xCount2; i5++) {
            AxisBase axis = (AxisBase) xAxes2.get(i5);
            axis.draw(rendererSurface, resources);
        }

        AxisCollection axisCollection = chartSurface.getYAxes();
        int yCount2 = axisCollection.size();
        for (int i6 = 0; i6 < yCount2; i6++) {
            AxisBase axis2 = (AxisBase) axisCollection.get(i6);
            axis2.draw(rendererSurface, resources);
        }
        chartSurface.y.b(chartSurface.C);
    }

    /**
     * A ready render surface sets disabled and drops the background cache; any other surface gets
     * a new SurfaceLayer for this chart, whose texture is rebuilt on the next drawSurface.
     */
    public final void onSurfaceChanged(RenderSurface renderSurface) {
        boolean ready = renderSurface.isReady();
        this.disabled = ready;
        this.backgroundCache = ready ? null : new SurfaceLayer(this.surface);
    }

    /**
     * Checks prerequisites in a fixed order and reports only the first failure as one error,
     * drawing nothing in that case. Otherwise, under a lease on the chart surface, renderChart
     * runs and, only if it returns true, onPass is sent to X axes, Y axes and series before
     * drawSurface. The lease is released on every path; exceptions are logged here, while other
     * throwables propagate.
     */
    public final void renderWithChecks(DrawingCanvas rendererSurface, DrawingFactory resources, RenderErrorLog errorLog) {
        IxveVioSurface chartSurface = this.surface;

        RenderSurface renderSurface = chartSurface.getRenderSurface();
        AxisCollection xAxes = chartSurface.getXAxes();
        AxisCollection yAxes = chartSurface.getYAxes();
        ChartBehaviorContract viewportManager = chartSurface.getViewportManager();
        ChartMeasurable layoutManager = chartSurface.getLayoutManager();
        if (renderSurface == null) {
            errorLog.addError("IxveVioSurface.RenderSurface is null. Please ensure either the default RenderSurface is set, or a custom one has been assigned to IxveVioSurface.RenderSurface");
        } else if (xAxes == null || yAxes == null) {
            errorLog.addError("IxveVioSurface.XAxes or IxveVioSurface.YAxes property is null. Please ensure that the IxveVioSurface.XAxes and IxveVioSurface.YAxes properties have been set, e.g. check for binding errors if using MVVM");
        } else if (xAxes.isEmpty()) {
            errorLog.addError("IxveVioSurface has no XAxes. Please ensure IxveVioSurface.XAxis is set, or IxveVioSurface.XAxes has at least one axis");
        } else if (yAxes.isEmpty()) {
            errorLog.addError("IxveVioSurface has no YAxes. Please ensure IxveVioSurface.YAxis is set, or IxveVioSurface.YAxes has at least one axis");
        } else if (viewportManager == null) {
            errorLog.addError("IxveVioSurface.ViewportManager is null. Please ensure either the default ViewportManager is set, or a custom one has been assigned to IxveVioSurface.ViewportManager");
        } else if (layoutManager == null) {
            errorLog.addError("IxveVioSurface.LayoutManager is null. Please ensure either the default LayoutManager is set, or a custom one has been assigned to IxveVioSurface.LayoutManager");
        } else {
            try {
                SurfaceLease chartLease = new SurfaceLease(chartSurface);
                try {
                    // The canvas size is what renderChart hands to the layout manager to measure
                    // the viewport.
                    int canvasWidth = rendererSurface.getCanvasWidth();
                    int canvasHeight = rendererSurface.getCanvasHeight();
                    if (renderChart(chartSurface, errorLog, canvasWidth, canvasHeight)) {
                        AxisCollection xAxes2 = chartSurface.getXAxes();
                        renderItems(xAxes2, resources, errorLog);
                        AxisCollection axisCollection = chartSurface.getYAxes();
                        renderItems(axisCollection, resources, errorLog);
                        EmptyCollection renderableSeries = chartSurface.getRenderableSeries();
                        renderItems(renderableSeries, resources, errorLog);
                        drawSurface(rendererSurface, resources);
                    }
                } catch (Throwable exception) {
                    try {
                        LeaseHelper.release(chartLease);
                    } catch (Throwable suppressed) {
                        exception.addSuppressed(suppressed);
                    }
                    throw exception;
                }
                LeaseHelper.release(chartLease);
            } catch (Exception exception2) {
                Log.e("Exception", null, exception2);
            }
        }
    }

    @Override
    public final void draw(DrawingCanvas rendererSurface, DrawingFactory resources) {
        // The surface's read lock is held for the whole pass and released in finally, even when
        // rendering throws.
        Lock lock = this.surface.getLock().readLock();
        lock.lock();
        try {
            // Each frame gets a new log built from the current disabled flag; it is flushed on
            // both normal and exceptional exit, with flush failures attached as suppressed
            // exceptions.
            RenderErrorLog errorLog = new RenderErrorLog(this.disabled);
            try {
                renderWithChecks(rendererSurface, resources, errorLog);
            } catch (Throwable th) {
                try {
                    errorLog.flush();
                } catch (Throwable suppressed) {
                    th.addSuppressed(suppressed);
                }
                throw th;
            }
            errorLog.flush();
        } catch (Exception exception) {
            Log.e("Exception", null, exception);
        } finally {
            lock.unlock();
        }
    }
}
