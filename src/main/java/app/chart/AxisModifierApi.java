/*
 * Interface that joins AxisApi with the painting, annotation view and lifecycle, render callback,
 * layout, frame and service registration contracts; the renderers in this package receive axes
 * through it.
 */
package app.chart;

import core.AnnotationLifecycle;
import views.AnnotationView;

import drawing.Paintable;

import chart.layout.LayoutElement;

import app.render2.FrameListener;
import app.render2.RenderCallback;

import app.chart.view.ServiceRegistrant;

public interface AxisModifierApi extends AxisApi, Paintable, AnnotationView, AnnotationLifecycle, RenderCallback, LayoutElement, FrameListener, ServiceRegistrant {
}
