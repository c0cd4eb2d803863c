/*
 * Keeps a chart surface's layout manager in step with an observable list of axis modifiers. Items
 * that arrive are added using the animated flag, and items that leave are detached.
 */
package chart;

import androidx.appcompat.app.j;

import com.ixvevio.charting.visuals.IxveVioSurface;

import app.chart.AxisModifierApi;

import events.RenderEvent;

import chart.layout.ChartLayoutManager;
import chart.layout.ChartMeasurable;

import app.observable.CollectionChangeArgs;
import app.observable.ObservableList;

import rendering.RenderPass;

public final class LayoutAwareModifier extends j {
    public ChartMeasurable renderer;
    public final boolean animated;

    public LayoutAwareModifier(IxveVioSurface surface, int index, boolean animated) {
        super(surface, index, 2);
        this.animated = animated;
    }

    @Override
    public final void B(ObservableList newValue, ObservableList oldValue) {
        // renderer is set only while B and x run. The q, r, v and w hooks cast it without a null
        // check, so they work only when reached inside those calls. Clearing it afterwards drops
        // the layout manager reference.
        renderer = ((IxveVioSurface) d).getLayoutManager();
        super.B(newValue, oldValue);
        renderer = null;
    }

    @Override
    public final void q(Object newItem, RenderPass pass) {
        ((ChartLayoutManager) renderer).add((AxisModifierApi) newItem, animated);
    }

    @Override
    public final void r(RenderEvent event, RenderPass pass) {
        ((ChartLayoutManager) renderer).add((AxisModifierApi) event, animated);
    }

    @Override
    public final void v(Object oldItem) {
        ((ChartLayoutManager) renderer).detach((AxisModifierApi) oldItem);
    }

    @Override
    public final void w(RenderEvent event) {
        ((ChartLayoutManager) renderer).detach((AxisModifierApi) event);
    }

    @Override
    public final void x(ObservableList oldValue, CollectionChangeArgs args) {
        renderer = ((IxveVioSurface) d).getLayoutManager();
        super.x(oldValue, args);
        renderer = null;
    }
}
