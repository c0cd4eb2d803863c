/*
 * Looks up a TypedAnnotationFactory by annotation type and delegates creation to it; a type
 * without an entry throws.
 */
package app.gesture;

import android.util.SparseArray;

import app.chart.view.ChartSurfaceApi;
import annotation.AnnotationHost;

import java.util.Locale;

public final class DefaultAnnotationFactory implements AnnotationFactory {
   public final SparseArray factories;

   public DefaultAnnotationFactory() {
      // Keys 1, 2, 3, 6 and 7 map to factory types 0 to 4; for example, type 3 builds an
      // AxisMarkerAnnotation and type 7 falls to the VerticalAxisAnnotation default.
      SparseArray array = new SparseArray();
      array.put(1, new TypedAnnotationFactory(0));
      array.put(2, new TypedAnnotationFactory(1));
      array.put(3, new TypedAnnotationFactory(2));
      array.put(6, new TypedAnnotationFactory(3));
      array.put(7, new TypedAnnotationFactory(4));
      this.factories = array;
   }

   public final AnnotationHost create(ChartSurfaceApi surface, int type) {
      AnnotationFactory factory = (AnnotationFactory)this.factories.get(type);
      // Type 4, for instance, has no entry and throws here.
      if (factory == null) {
         throw new UnsupportedOperationException(String.format(Locale.getDefault(), "There is no factory for %d annotation type. Look for annotationType in DefaultAnnotationFactory", type));
      } else {
         return factory.create(surface, type);
      }
   }
}
