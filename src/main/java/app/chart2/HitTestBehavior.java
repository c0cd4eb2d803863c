/*
 * Binds a hit-test target during a render pass, and the kind decides which target. Kind 0 binds
 * the pass's SeriesCore service, kind 1 binds the render-pass data of the pass's ExtendedSeries,
 * and any other kind binds the AxisApi service. onRender sets both target and enabled, clear
 * resets both, and subclasses supply release. hitTest reads the target as a SeriesBase, so it
 * needs a prior onRender that bound one.
 */
package app.chart2;

import com.ixvevio.core.model.FloatValues;
import com.ixvevio.data.model.SciListUtil;

import app.chart.AxisApi;
import app.hittest.HitTestInfo;
import app.util3.ChartUtils;
import chart.series.SeriesBase;
import properties.RenderEvent;
import rendering.RenderPass;

public abstract class HitTestBehavior implements RenderEvent {
    /**
     * Set to true only when onRender binds a target, and set back to false by clear.
     */
    public boolean enabled;
    public Object target;
    /**
     * Selects the binding rule in onRender: 0, 1, or any other value.
     */
    public final int kind;
    /**
     * Every bound target must be an instance of this class, or castOrThrow fails with the
     * "Expected instance of %s" message.
     */
    public final Class targetType;

    public HitTestBehavior(Class cls, int i) {
        this.kind = i;
        this.targetType = cls;
    }

    public abstract void release();

    @Override
    public final boolean isEnabled() {
        // Each kind returns the same flag.
        switch (this.kind) {
            case 0:
                return this.enabled;
            case 1:
                return this.enabled;
            default:
                return this.enabled;
        }
    }

    @Override
    public final void onRender(RenderPass renderPass) {
        switch (this.kind) {
            case 0: {
                SeriesCore seriesCore = (SeriesCore) renderPass.getService(SeriesCore.class);
                // Rebinds only when the service instance has changed. After clear, the target is
                // null, so any non-null service binds again, while a null service leaves enabled
                // false.
                if ((SeriesCore) this.target != seriesCore) {
                    this.target = (SeriesCore) ChartUtils.castOrThrow(seriesCore, this.targetType, "Expected instance of %s");
                    this.enabled = true;
                }
                return;
            }
            case 1:
                // Kind 1 rebinds on every pass, without an identity check, from the render-pass
                // data of the ExtendedSeries service.
                this.target = (SeriesBase) ChartUtils.castOrThrow(((RenderableSeries) ((ExtendedSeries) renderPass.getService(ExtendedSeries.class))).renderPassData, this.targetType, "Expected instance of %s");
                this.enabled = true;
                return;
            default: {
                AxisApi axisApi = (AxisApi) renderPass.getService(AxisApi.class);
                if ((AxisApi) this.target != axisApi) {
                    this.target = (AxisApi) ChartUtils.castOrThrow(axisApi, this.targetType, "Expected instance of %s");
                    this.enabled = true;
                }
                return;
            }
        }
    }

    public void hitTest(HitTestInfo hitTestInfo, float f, float f2) {
        FloatValues floatValues = ((SeriesBase) this.target).xFloats;
        // The result is used as a position in indexValues, and -1 means no hit, in which case
        // hitTestInfo is left unchanged.
        int i2 = SciListUtil.a.i(floatValues.getItemsArray(), 0, floatValues.size(), ((SeriesBase) this.target).isVisible, f, 2);
        SeriesBase seriesBase = (SeriesBase) this.target;
        if (i2 != -1) {
            int i3 = seriesBase.indexValues.get(i2);
            hitTestInfo.point.set(f, f2);
            hitTestInfo.index = i3;
            hitTestInfo.dataIndex = i2;
            // i2 cannot be -1 inside this block, so cleared is always set to false here.
            hitTestInfo.cleared = i3 == -1 && i2 == -1;
        }
    }

    @Override
    public final void clear() {
        // Every kind clears in the same way.
        switch (this.kind) {
            case 0:
                this.target = null;
                this.enabled = false;
                return;
            case 1:
                this.target = null;
                this.enabled = false;
                return;
            default:
                this.target = null;
                this.enabled = false;
                return;
        }
    }
}
