/*
 * Builds an annotation host on a chart surface from an integer type.
 */
package app.gesture;

import app.chart.view.ChartSurfaceApi;
import annotation.AnnotationHost;

public interface AnnotationFactory {
   AnnotationHost create(ChartSurfaceApi surface, int type);
}
