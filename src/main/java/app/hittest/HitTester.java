/*
 * Tests whether a HitTestInfo point hits one renderable series, using the series and render data
 * it takes from the RenderPass on attach. The mode picks the rule: a band test through
 * ApiUtils.isPointInBand, a horizontal distance check against half a bar width, or a band test
 * that runs only if the series has a renderer. attach must run before hitTest, since both fields
 * it reads are null until then and again after detach.
 */
package app.hittest;

import chart.series.RangeState;
import chart.series.RenderData;
import chart.series.SeriesBase;
import chart.series.ValueSeries;
import app.chart2.ExtendedSeries;
import app.chart2.RenderableSeries;
import app.messages.ApiUtils;
import app.services.RenderPass;
import app.util3.ChartUtils;

public final class HitTester implements HitTestStrategy {
    public ExtendedSeries renderableSeries;
    public SeriesBase seriesData;
    public boolean attached;
    public final Class type;
    public int mode;

    public HitTester(Class seriesType, int mode) {
        this(seriesType);
        this.mode = mode;
    }

    public HitTester(int homogenFlags) {
        // Code 2 selects RangeState, code 4 ValueSeries, and any other code RenderData. The code
        // is then kept as the mode, so code 2 reaches the RangeState branch of hitTest and code 4
        // the default branch.
        this(homogenFlags == 2 ? RangeState.class : homogenFlags == 4 ? ValueSeries.class : RenderData.class);
        this.mode = homogenFlags;
    }

    @Override
    public final void attach(RenderPass services) {
        ExtendedSeries renderableSeriesCore = (ExtendedSeries) services
                .getService(ExtendedSeries.class);
        this.renderableSeries = renderableSeriesCore;
        Object typedDataContainer = ((RenderableSeries) this.renderableSeries).renderPassData;
        // The render data must be of the required type; castOrThrow is given that type and a
        // message format that names it.
        this.seriesData = (SeriesBase) ChartUtils.castOrThrow(typedDataContainer, this.type,
                "Expected instance of %s");
        this.attached = true;
    }

    @Override
    public final void detach() {
        this.renderableSeries = null;
        this.seriesData = null;
        this.attached = false;
    }

    @Override
    public final boolean isAttached() {
        return this.attached;
    }

    @Override
    public final void hitTest(HitTestInfo hitTestInfo) {
        // Modes 0 and 3 set both flags from a single band test.
        switch (this.mode) {
            case 0: {
                hitTestInfo.hit = ApiUtils.isPointInBand(hitTestInfo.point, this.renderableSeries,
                        this.seriesData);
                hitTestInfo.selected = hitTestInfo.hit;
                return;
            }
            case 1: {
                // selected still comes from the band test, but hit requires the point's x to be
                // strictly within half the bar width of the data point's x. With bias 10 the half
                // width is 5, so point.x 103 against an x of 100 hits and 105 does not.
                hitTestInfo.selected = ApiUtils.isPointInBand(hitTestInfo.point, this.renderableSeries,
                        this.seriesData);
                SeriesBase seriesData = this.seriesData;
                float halfWidth = ((RenderData) seriesData).bias / 2.0F;
                hitTestInfo.hit = Math.abs(hitTestInfo.point.x
                        - seriesData.xFloats.get(hitTestInfo.dataIndex)) < halfWidth;
                return;
            }
            case 2: {
                hitTestInfo.selected = ApiUtils.isPointInBand(hitTestInfo.point, this.renderableSeries,
                        this.seriesData);
                SeriesBase seriesData = this.seriesData;
                // Same check as mode 1, using RangeState.start as the full width.
                float halfWidth = ((RangeState) seriesData).start / 2.0F;
                hitTestInfo.hit = Math.abs(hitTestInfo.point.x
                        - seriesData.xFloats.get(hitTestInfo.dataIndex)) < halfWidth;
                return;
            }
            case 3: {
                hitTestInfo.hit = ApiUtils.isPointInBand(hitTestInfo.point, this.renderableSeries,
                        this.seriesData);
                hitTestInfo.selected = hitTestInfo.hit;
                return;
            }
            default: {
                ExtendedSeries rSCore = this.renderableSeries;
                // Without a renderer both flags keep their previous values, so a cleared
                // HitTestInfo stays a miss.
                if (((RenderableSeries) rSCore).renderer != null) {
                    hitTestInfo.hit = ApiUtils.isPointInBand(hitTestInfo.point, rSCore,
                            this.seriesData);
                    hitTestInfo.selected = hitTestInfo.hit;
                }

            }
        }
    }

    public HitTester(Class seriesType) {
        this.type = seriesType;
    }
}
