package app.gesture;

import tm.ServiceProvider;
import am.ThemeAware;
import bn.TouchHandler;
import vm.RenderEvent;
import vm.RenderListener;
import app.chart.view.InteractionListener;

/**
 * Combines the service, touch, theme, render and interaction contracts that every chart behavior
 * fulfils.
 */
public interface ChartBehavior extends ServiceProvider, TouchHandler, ThemeAware, RenderEvent, RenderListener, InteractionListener {
}
