/*
 * Marker interface that bundles the render lifecycle, invalidation, annotation state, disposal and
 * render-event contracts into one axis type; AxisCore registers itself in its service container
 * under this interface.
 */
package app.chart;

import core.AnnotationState;
import core.Invalidatable;
import views.RenderEvent;

import lifecycle.Disposable;

import services.RenderLifecycle;

public interface AxisApi extends RenderLifecycle, Invalidatable, AnnotationState, Disposable, RenderEvent {
}
