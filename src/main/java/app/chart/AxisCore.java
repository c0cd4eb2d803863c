/*
 * Holds the shared state and behaviour of a chart axis. The constructor wires every style and
 * layout property to a DeferredAction that calls back into the axis, so a property change triggers
 * recalculation or invalidation, while range changes go through RangeChangeHandler instances. The
 * visible range is either set at once or animated through RangeAnimator in animateRange, and
 * RangeChangeHandler applies isRangeValid and isZoomAllowed before it accepts a new range. Child
 * objects such as the animator, the model and the label cache are swapped with the same
 * deactivate, assign, initialize, invalidate sequence. Subclasses supply the number conversion,
 * the range type and invalidate.
 */
package app.chart;

import android.animation.ValueAnimator;

import app.animation.RangeAnimator;

import coordinates.ValueRange;

import core.FloatProperty;
import core.IntProperty;
import core.SurfaceLease;
import core.ToggleProperty;
import core.ValueProperty;

import app.chart.format.LabelCache;

import java.util.concurrent.atomic.AtomicInteger;

import model.AxisModel;

import numeric.NumericKind;

import ordinals.ChoiceUtil;

import services.RenderPass;
import services.ServiceContainer;

import sync.UpdateLock;

import app.axis.ticks.TickGeneratorBase;

import app.util3.ChartUtils;

public abstract class AxisCore implements AxisApi {
    /**
     * Formatter that AxisLabelCache reads. It stays null until setTickProvider installs one, and
     * label formatting requires it to be set.
     */
    public LabelCache labelCache;
    public int visibilityState;
    public com.ixvevio.data.model.b_2 scale;
    /**
     * Lower bound that isZoomAllowed checks; null turns the check off. It is set only through
     * setMinimalZoom, which enforces getDefaultType.
     */
    public Comparable minimalZoom;
    public TickGeneratorBase tickGenerator;
    /**
     * Mode 2 DeferredAction: running it calls invalidate(true). Most text, tick and layout
     * properties report their changes through it.
     */
    public final DeferredAction invalidateAction;
    public final ValueProperty textProperty;
    public final ValueProperty growByProperty;
    public final ValueProperty labelFormatProperty;
    public final ToggleProperty drawLabelsProperty;
    public final ToggleProperty drawMajorGridLinesProperty;
    public final ToggleProperty drawMinorGridLinesProperty;
    public final ToggleProperty drawMajorTicksProperty;
    public final ToggleProperty drawMajorBandsProperty;
    public final ToggleProperty drawMinorTicksProperty;
    public final ValueProperty majorGridLineStyleProperty;
    public final ValueProperty minorGridLineStyleProperty;
    public final ValueProperty tickLabelStyleProperty;
    public final ValueProperty titleStyleProperty;
    public final ValueProperty bandsFillProperty;
    public final ToggleProperty flipCoordinatesProperty;
    public final FloatProperty paddingStart;
    public final FloatProperty paddingEnd;
    public final ValueProperty alignmentProperty;
    public final ValueProperty orientationProperty;
    public final ToggleProperty autoTicksProperty;
    public final IntProperty maxTicksProperty;
    public final IntProperty minorTicksProperty;
    public final ValueProperty runModeProperty;
    /**
     * Optional limit range read by coerceVisibleRange; while it is null, that method leaves the
     * range untouched.
     */
    public com.ixvevio.data.model.i_2 pendingRange;
    public final RenderFlags renderFlags;
    public final UpdateLock updateLock;
    public final ServiceContainer services;
    /**
     * Counter returned by getUpdateSuspenderCount. It is held in an AtomicInteger so that
     * increments and decrements from any thread stay consistent.
     */
    public final AtomicInteger updateSuspenderCount;
    /**
     * minHandler (mode 0) validates changes to the visible range and applies them; maxHandler
     * (mode 1) re-runs coerceVisibleRange on the visible range.
     */
    public final RangeChangeHandler minHandler;
    public final RangeChangeHandler maxHandler;
    public RangeAnimator rangeAnimator;
    public AxisModel axisModel;
    public final com.ixvevio.data.model.i_2 initialRange;
    public final com.ixvevio.data.model.i_2 currentRange;
    public com.ixvevio.data.model.i_2 visibleRange;

    public AxisCore(com.ixvevio.data.model.i_2 range) {
        // This cast makes AxisBase a precondition: constructing an AxisCore that is not also an
        // AxisBase throws ClassCastException.
        AxisBase axisBase = (AxisBase) this;
        this.invalidateAction = new DeferredAction(axisBase, 2);
        // The three actions differ only in mode. Mode 1 recalculates and then calls
        // invalidate(true), mode 2 calls invalidate(true), and mode 3 calls invalidate(false).
        // Grid-line, band and grid-style properties use the mode 3 action, and
        // flipCoordinatesProperty uses mode 1.
        DeferredAction redrawAction = new DeferredAction(axisBase, 3);
        DeferredAction recalculateAction = new DeferredAction(axisBase, 1);
        this.textProperty = new ValueProperty(this.invalidateAction, 0);
        this.growByProperty = new ValueProperty(this.invalidateAction, 0);
        this.labelFormatProperty = new ValueProperty(this.invalidateAction, 0);
        this.drawLabelsProperty = new ToggleProperty(0, this.invalidateAction, true);
        this.drawMajorGridLinesProperty = new ToggleProperty(0, redrawAction, true);
        this.drawMinorGridLinesProperty = new ToggleProperty(0, redrawAction, false);
        this.drawMajorTicksProperty = new ToggleProperty(0, this.invalidateAction, true);
        this.drawMajorBandsProperty = new ToggleProperty(0, redrawAction, true);
        this.drawMinorTicksProperty = new ToggleProperty(0, this.invalidateAction, true);
        this.majorGridLineStyleProperty = new ValueProperty(redrawAction, 0);
        this.minorGridLineStyleProperty = new ValueProperty(redrawAction, 0);
        this.tickLabelStyleProperty = new ValueProperty(this.invalidateAction, 0);
        this.titleStyleProperty = new ValueProperty(this.invalidateAction, 0);
        this.bandsFillProperty = new ValueProperty(redrawAction, 0);
        this.flipCoordinatesProperty = new ToggleProperty(recalculateAction, 0);
        this.paddingStart = new FloatProperty(this.invalidateAction, 10.0f);
        this.paddingEnd = new FloatProperty(this.invalidateAction, 20.0f);
        this.alignmentProperty = new ValueProperty(this.invalidateAction, 0);
        this.orientationProperty = new ValueProperty(this.invalidateAction, 0);
        this.autoTicksProperty = new ToggleProperty(0, this.invalidateAction, true);
        this.maxTicksProperty = new IntProperty(this.invalidateAction, 10);
        this.minorTicksProperty = new IntProperty(this.invalidateAction, 5);
        this.runModeProperty = new ValueProperty(0, this.invalidateAction, AnimationRunMode.Once);
        this.pendingRange = null;
        this.renderFlags = new RenderFlags();
        this.updateLock = new UpdateLock();
        this.services = new ServiceContainer(2);
        this.updateSuspenderCount = new AtomicInteger();
        this.minHandler = new RangeChangeHandler(axisBase, 0);
        this.maxHandler = new RangeChangeHandler(axisBase, 1);
        // The field is still null at this point, so the check always passes and the new animator
        // is installed. invalidate is abstract, so the subclass override runs here before the
        // subclass constructor has assigned its own fields.
        RangeAnimator animator = new RangeAnimator();
        RangeAnimator previousAnimator = this.rangeAnimator;
        if (previousAnimator != animator) {
            ChartUtils.deactivateChild(this, previousAnimator);
            this.rangeAnimator = animator;
            ChartUtils.initializeChild(this, this.rangeAnimator);
            invalidate(true);
        }
        AxisModel model = new AxisModel(0);
        AxisModel previousModel = this.axisModel;
        if (previousModel != model) {
            ChartUtils.deactivateChild(this, previousModel);
            this.axisModel = model;
            ChartUtils.initializeChild(this, model);
            invalidate(true);
        }
        // Registers this axis in its own service container under AxisApi. getServices returns the
        // same container, and isDisposed reads its disposed flag.
        this.services.register(AxisApi.class, this);
        // initialRange keeps the object passed in. currentRange and visibleRange are both derived
        // from it through k_2.a, and minHandler is handed only to the visible one.
        this.initialRange = range;
        this.currentRange = com.ixvevio.data.model.k_2.a(range);
        (this.visibleRange = com.ixvevio.data.model.k_2.a(range)).a(this.minHandler);
    }

    /**
     * Stores the value, invalidates, and forwards the value to axisView.setVisibility, so it must
     * be a View visibility constant and axisView must already exist. Passing the current value
     * does nothing.
     */
    public final void setVisibilityState(int i) {
        if (this.visibilityState != i) {
            this.visibilityState = i;
            invalidate(true);
            ((AxisBase) this).axisView.setVisibility(i);
        }
    }

    /**
     * Clamps range against pendingRange and writes the result back through range.l.
     * ChoiceUtil.resolveChoice(1) decides which ends come from the limit: a result of 1 takes
     * lower from range and upper from the limit, 2 does the reverse, and any other result takes
     * both from the limit. The first value passed is the larger of upper and min(lower, range.b);
     * the second is the smaller of lower and max(upper, range.c). All comparisons go through the
     * range's NumericKind, and a null range throws via requireNonNull.
     */
    public final void coerceVisibleRange(com.ixvevio.data.model.i_2 range) {
        ChartUtils.requireNonNull(range, "range");
        com.ixvevio.data.model.i_2 limit = this.pendingRange;
        if (limit != null) {
            int resolveChoice = ChoiceUtil.resolveChoice(1);
            Comparable lower;
            Comparable upper;
            if (resolveChoice != 1) {
                if (resolveChoice != 2) {
                    lower = limit.b;
                    upper = limit.c;
                } else {
                    lower = limit.b;
                    upper = range.c;
                }
            } else {
                lower = range.b;
                upper = limit.c;
            }
            NumericKind numericKind = range.e;
            Comparable coercedMin;
            // For example, with lower 2 and range.b 0 this gives 0, and an upper of 8 then raises
            // coercedMin to 8.
            if (numericKind.compare(lower, range.b) < 0) {
                coercedMin = lower;
            } else {
                coercedMin = range.b;
            }
            if (numericKind.compare(upper, coercedMin) > 0) {
                coercedMin = upper;
            }
            // With upper 8 and range.c 10, coercedMax becomes 10; lower 2 is below that, so 2 is
            // the second value passed.
            Comparable coercedMax = upper;
            if (numericKind.compare(upper, range.c) <= 0) {
                coercedMax = range.c;
            }
            range.l(coercedMin, numericKind.compare(lower, coercedMax) >= 0 ? coercedMax : lower);
        }
    }

    /**
     * A surface invalidation maps to invalidate(true), the same as onRefresh.
     */
    @Override
    public final void onInvalidated(SurfaceLease surfaceLease) {
        invalidate(true);
    }

    @Override
    public final RenderPass getServices() {
        return this.services;
    }

    @Override
    public final AtomicInteger getUpdateSuspenderCount() {
        return this.updateSuspenderCount;
    }

    @Override
    public final void onRefresh() {
        invalidate(true);
    }

    @Override
    public final boolean isDisposed() {
        return this.services.disposed;
    }

    /**
     * A zero duration writes range.i() and range.g() straight into the visible range through m and
     * skips the animator. Otherwise any running animation is cancelled first. The new animation
     * starts only when the animator is attached, taking its start from the target's current
     * visible range and its end from range.
     */
    public final void animateRange(com.ixvevio.data.model.i_2 range, long duration) {
        if (duration == 0L) {
            this.visibleRange.m(range.i(), range.g());
            return;
        }
        this.rangeAnimator.animator.cancel();
        RangeAnimator rangeAnimator2 = this.rangeAnimator;
        ValueAnimator valueAnimator = rangeAnimator2.animator;
        if (rangeAnimator2.attached) {
            // The animator's target is cast back to AxisCore, so it must be an axis of this type.
            com.ixvevio.data.model.i_2 targetRange = ((AxisCore) rangeAnimator2.target).visibleRange;
            rangeAnimator2.startX = targetRange.i();
            rangeAnimator2.startY = targetRange.g();
            rangeAnimator2.endX = range.i();
            rangeAnimator2.endY = range.g();
            valueAnimator.setDuration(duration);
            valueAnimator.start();
        }
    }

    /**
     * Maps f through the AxisBase's ValueRange and converts the result with fromDouble. Before a
     * ValueRange exists, the result is Double NaN whatever the axis type.
     */
    public final Comparable valueAt(float f) {
        ValueRange valueRange = ((AxisBase) this).valueRange;
        if (valueRange != null) {
            return fromDouble(valueRange.toValue(f));
        }
        return Double.valueOf(Double.NaN);
    }

    /**
     * Double unless a subclass overrides it; setMinimalZoom rejects values of any other type.
     */
    public Class getDefaultType() {
        return Double.class;
    }

    /**
     * All four checks must hold: the range's class matches getRangeType, e() is true, b is not
     * above c by compareTo, and f() is false. RangeChangeHandler rolls back any change that fails
     * this check.
     */
    public final boolean isRangeValid(com.ixvevio.data.model.i_2 range) {
        return getRangeType().isInstance(range) && range.e() && range.b.compareTo(range.c) <= 0 && !range.f();
    }

    public boolean isZoomAllowed(com.ixvevio.data.model.i_2 range) {
        return this.minimalZoom == null || toDouble(range.c()) >= toDouble(this.minimalZoom);
    }

    /**
     * Swaps the label formatter using the same hand-over as the constructor: the old one is
     * deactivated, the new one is initialized, and then the axis invalidates. Passing the current
     * instance does nothing.
     */
    public final void setTickProvider(LabelCache labelCache) {
        LabelCache previous = this.labelCache;
        if (previous != labelCache) {
            ChartUtils.deactivateChild(this, previous);
            this.labelCache = labelCache;
            ChartUtils.initializeChild(this, labelCache);
            invalidate(true);
        }
    }

    /**
     * The comparison is by identity, so an equal but distinct value still goes through castOrThrow
     * and triggers an invalidation. A value that is not of the getDefaultType type throws with the
     * given message.
     */
    public final void setMinimalZoom(Comparable comparable) {
        if (this.minimalZoom != comparable) {
            this.minimalZoom = (Comparable) ChartUtils.castOrThrow(comparable, getDefaultType(), "Expected an instance of the %s type as MinimalZoomConstrain.");
            invalidate(true);
        }
    }

    /**
     * Converts an axis value to double; isZoomAllowed depends on it.
     */
    public abstract double toDouble(Comparable value);

    public abstract Comparable fromDouble(double d);

    public abstract Class getRangeType();

    /**
     * Called on every property change through DeferredAction, on child swaps, and from the
     * constructor. Only the mode 3 action passes false.
     */
    public abstract void invalidate(boolean z);
}
