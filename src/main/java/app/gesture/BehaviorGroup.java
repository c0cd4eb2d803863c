/*
 * Composite behavior that fans each callback out to its children collection. Theme, service and
 * enabled changes are forwarded by iterating the children. Interaction, layout and redraw events
 * go through the FocusSearchUtils notify helpers. Annotation and range calls go to the
 * collection's own notify methods. Touch events are passed on in index order with a handled check,
 * and detach deactivates the children before the group's own detach.
 */
package app.gesture;

import java.util.Iterator;

import am.ServiceBinder;
import app.collections.RenderableSeriesCollection;
import app.observable.CollectionChangeArgs;
import app.render2.DefaultSurfaceRenderer;
import app.util3.ChartUtils;
import analytics2.FocusSearchUtils;
import bm.ChartAction;
import bn.TouchInput;
import tm.RenderPass;

public final class BehaviorGroup extends BaseBehavior {
   public RenderableSeriesCollection children;
   public String label;

   public final void onThemeChanged(ServiceBinder service) {
      Iterator iterator = this.children.iterator();

      while(iterator.hasNext()) {
         BaseBehavior behavior = (BaseBehavior)iterator.next();
         behavior.onThemeChanged(service);
      }

   }

   public final void registerService(ChartAction action) {
      Iterator iterator = this.children.iterator();

      while(iterator.hasNext()) {
         BaseBehavior behavior = (BaseBehavior)iterator.next();
         behavior.registerService(action);
      }

   }

   public final void onInteractionBegin() {
      FocusSearchUtils.notifyFinishedListeners(this.children);
   }

   public final void onInteractionEnd(CollectionChangeArgs arg) {
      FocusSearchUtils.notifyStateListeners(this.children, arg);
   }

   public final void onInteractionUpdate(CollectionChangeArgs args) {
      FocusSearchUtils.notifyEventListeners(this.children, args);
   }

   public final void onChildAdded(CollectionChangeArgs sender) {
      FocusSearchUtils.notifyResultListeners(this.children, sender);
   }

   public final void onChildRemoved(CollectionChangeArgs args) {
      FocusSearchUtils.notifyCallbackListeners(this.children, args);
   }

   public final void onLayoutInvalidated() {
      FocusSearchUtils.notifyCancelledListeners(this.children);
   }

   public final void onRedrawRequested() {
      FocusSearchUtils.notifyClosedListeners(this.children);
   }

   public final void onTouchPreview(TouchInput tag) {
      int i = 0;

      // Children are visited in index order; once one sets handled, later children get the event
      // only if alwaysHandles is true. For example, with children A and B where A marks the input
      // handled and B.alwaysHandles is false, B is skipped; disabled children never receive the
      // event.
      for(int size = this.children.size(); i < size; ++i) {
         BaseBehavior behavior = (BaseBehavior)this.children.get(i);
         if (behavior.enabled && (behavior.alwaysHandles || !tag.handled)) {
            behavior.onTouchPreview(tag);
         }
      }

   }

   public final void onTouchEvent(TouchInput widget) {
      int i = 0;

      // Uses the same filter as onTouchPreview: the child must be enabled, and either
      // alwaysHandles is set or the input is not yet handled.
      for(int size = this.children.size(); i < size; ++i) {
         BaseBehavior behavior = (BaseBehavior)this.children.get(i);
         if (behavior.enabled && (behavior.alwaysHandles || !widget.handled)) {
            behavior.onTouchEvent(widget);
         }
      }

   }

   public final void registerServices(RenderPass registry) {
      super.registerServices(registry);
      RenderableSeriesCollection collection = this.children;
      // The children collection is attached to the surface's services only when the group is
      // attached and the collection is not attached yet, so it is never attached twice.
      if (this.serviceRegistry.attached && collection != null && !collection.attached) {
         collection.attachServices(this.surface.getServices(), false);
      }

   }

   public final void addAnnotation(CollectionChangeArgs args) {
      this.children.notifyAxisEvent(args);
   }

   /**
    * The change goes through setEnabled, so a child already in the new state gets no callback.
    */
   public final void onEnabledChanged(boolean v) {
      Iterator iterator = this.children.iterator();

      while(iterator.hasNext()) {
         ((BaseBehavior)iterator.next()).setEnabled(v);
      }

   }

   public final void clearAnnotations() {
      this.children.notifyRefresh();
   }

   public final void applyState(DefaultSurfaceRenderer widget) {
      this.children.notifyRangeChanged(widget);
   }

   /**
    * Children are deactivated while the group still holds its surface, before super.detach clears
    * it.
    */
   public final void detach() {
      ChartUtils.deactivateChild(this, this.children);
      super.detach();
   }
}
