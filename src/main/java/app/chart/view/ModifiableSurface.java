/*
 * Series area contract that combines annotation view, adorner host, visitor and layout element.
 */
package app.chart.view;

import chart.layout.LayoutElement;
import surface.AdornerLayerHost;
import views.AnnotationView;
import surface.SurfaceVisitor;

public interface ModifiableSurface extends AnnotationView, AdornerLayerHost, SurfaceVisitor, LayoutElement {

}
