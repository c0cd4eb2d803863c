/*
 * Marker interface that joins the visitable rendering, reset and disposal contracts.
 */
package app.chart;

import core.Resettable;

import lifecycle.Disposable;

import app.chart.view.VisitableRenderable;

public interface AxisDecorator extends VisitableRenderable, Resettable, Disposable {
}
