/*
 * Base for chart behaviors: it registers itself under two service keys, binds to a chart surface
 * in attach and drops it in detach, and gives most callbacks empty hooks for subclasses to
 * override. attach must run before getContext, getModifierSurface or getSingleMatchingAxis return
 * anything but null, since each of them checks the registry's attached flag. setEnabled passes
 * only real changes on to onEnabledChanged.
 */
package app.gesture;

import android.content.Context;

import app.chart.AxisBase;
import app.chart.AxisModifierApi;
import app.chart.view.ChartEventListener;
import app.chart.view.ChartSurfaceApi;
import app.chart.view.InteractionListener;
import app.chart.view.ModifierSurface;
import app.chart.view.ServiceRegistrant;
import app.collections.AxisCollection;
import app.observable.CollectionChangeArgs;
import app.render2.DefaultSurfaceRenderer;
import app.util3.ChartUtils;
import am.ServiceBinder;
import am.ServiceBinders;
import bm.ChartAction;
import bn.TouchHandler;
import bn.TouchInput;
import services.RenderPass;
import tm.ServiceRegistry;

public abstract class BaseBehavior implements ChartBehavior, TouchHandler, InteractionListener, ChartEventListener, ServiceRegistrant {
   public ChartSurfaceApi surface;
   /**
    * When true, a BehaviorGroup still dispatches touches to this behavior after an earlier child
    * has marked the input handled.
    */
   public boolean alwaysHandles;
   public final ServiceRegistry serviceRegistry = new ServiceRegistry(2);
   public boolean enabled = true;

   public BaseBehavior() {
      // Both keys map to this instance, so once registered, a lookup by ChartBehavior or by
      // BaseBehavior returns it.
      this.serviceRegistry.addService(ChartBehavior.class, this);
      this.serviceRegistry.addService(BaseBehavior.class, this);
   }

   public void attach(RenderPass registry) {
      // Services are registered first and the surface is looked up next; the surface must be set
      // before its theme is read on the following line.
      this.serviceRegistry.registerServices(registry);
      this.surface = (ChartSurfaceApi)registry.getService(ChartSurfaceApi.class);
      ServiceBinder local = ServiceBinders.forTheme(this.surface.getTheme());
      // If the surface's theme yields no binder, onThemeChanged is skipped.
      if (local != null) {
         this.onThemeChanged(local);
      }

   }

   public void onThemeChanged(ServiceBinder service) {
   }

   public final Context getContext() {
      return this.serviceRegistry.attached ? this.surface.getContext() : null;
   }

   public final ModifierSurface getModifierSurface() {
      return this.serviceRegistry.attached ? this.surface.getModifierSurface() : null;
   }

   public final RenderPass getServices() {
      return this.serviceRegistry;
   }

   /**
    * Undoes attach by dropping the surface reference and then detaching the registry.
    */
   public void detach() {
      this.surface = null;
      this.serviceRegistry.detach();
   }

   public final boolean isAttached() {
      return this.serviceRegistry.attached;
   }

   public void onLayoutInvalidated() {
   }

   public void onRedrawRequested() {
   }

   public void onInteractionBegin() {
   }

   public void onInteractionUpdate(CollectionChangeArgs sender) {
   }

   public void onInteractionEnd(CollectionChangeArgs sender) {
   }

   public void onChildAdded(CollectionChangeArgs obj) {
   }

   public void onChildRemoved(CollectionChangeArgs obj) {
   }

   /**
    * Finds the single X axis whose isPrimaryAxis is set. It returns null when detached or when there
    * are no X axes. It throws when no axis, or more than one axis, is flagged.
    */
   public final AxisModifierApi getSingleMatchingAxis() {
      if (!this.serviceRegistry.attached) {
         return null;
      } else {
         AxisCollection list = this.surface.getXAxes();
         if (ChartUtils.isNullOrEmpty(list)) {
            return null;
         } else {
            AxisModifierApi result = null;
            int i = 0;

            // The scan covers all X axes, so a second flagged axis is found even after a first
            // match; for example, flags [false, true, true] throw at the third axis.
            for(int size = list.size(); i < size; ++i) {
               AxisModifierApi itemAxis = (AxisModifierApi)list.get(i);
               if (((AxisBase)itemAxis).isPrimaryAxis.value) {
                  if (result != null) {
                     throw new UnsupportedOperationException("There is more than on element");
                  }

                  result = itemAxis;
               }
            }

            if (result == null) {
               throw new UnsupportedOperationException("There is no match");
            } else {
               return result;
            }
         }
      }
   }

   public void addAnnotation(CollectionChangeArgs args) {
   }

   public void clearAnnotations() {
   }

   public void registerService(ChartAction action) {
   }

   public void applyState(DefaultSurfaceRenderer widget) {
   }

   public void onEnabledChanged(boolean v) {
   }

   /**
    * Setting the same value twice fires no callback, so onEnabledChanged never sees a repeated
    * value.
    */
   public final void setEnabled(boolean v) {
      if (this.enabled != v) {
         this.enabled = v;
         this.onEnabledChanged(v);
      }

   }

   public void onTouchPreview(TouchInput event) {
   }
}
