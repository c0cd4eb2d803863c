/*
 * Modifier area contract that combines annotation view, visitor and layout element.
 */
package app.chart.view;

import chart.layout.LayoutElement;
import views.AnnotationView;
import surface.SurfaceVisitor;

public interface ModifierSurface extends AnnotationView, SurfaceVisitor, LayoutElement {

}
