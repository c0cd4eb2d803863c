/*
 * Combines render services, styling, annotation source, interactivity and chart-event listening
 * into one interface without adding members.
 */
package annotation;

import core.AnnotationInteractive;
import core.AnnotationSource;
import app.chart.view.ChartEventListener;
import services.RenderServices;
import theme.StyleTarget;

public interface AnnotationHost extends RenderServices, StyleTarget, AnnotationSource, AnnotationInteractive, ChartEventListener {

}
