/*
 * Groups the service, touch, theme, render and interaction interfaces into one type that
 * BaseBehavior implements.
 */
package app.gesture;

import services.ServiceProvider;
import am.ThemeAware;
import bn.TouchHandler;
import views.RenderEvent;
import vm.RenderListener;
import app.chart.view.InteractionListener;

public interface ChartBehavior extends ServiceProvider, TouchHandler, ThemeAware, RenderEvent, RenderListener, InteractionListener {
}
