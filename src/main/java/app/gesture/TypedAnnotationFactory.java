/*
 * Creates one annotation kind on the surface's context, chosen by the type fixed at construction.
 */
package app.gesture;

import app.chart.view.ChartSurfaceApi;
import annotation.AnnotationHost;
import annotation.ArrowAnnotation;
import annotation.AxisMarkerAnnotation;
import annotation.HorizontalAxisAnnotation;
import annotation.LineAnnotation;
import annotation.VerticalAxisAnnotation;

public final class TypedAnnotationFactory implements AnnotationFactory {
   public final int type;

   public TypedAnnotationFactory(int type) {
      this.type = type;
   }

   /**
    * The type argument is ignored and only this.type selects the class; any value other than 0 to
    * 3 yields a VerticalAxisAnnotation.
    */
   public final AnnotationHost create(ChartSurfaceApi surface, int type) {
      switch(this.type) {
      case 0:
         return new LineAnnotation(surface.getContext());
      case 1:
         return new ArrowAnnotation(surface.getContext());
      case 2:
         return new AxisMarkerAnnotation(surface.getContext());
      case 3:
         return new HorizontalAxisAnnotation(surface.getContext());
      default:
         return new VerticalAxisAnnotation(surface.getContext());
      }
   }
}
