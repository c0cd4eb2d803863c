/*
 * Pairs a chart surface with a helper buffer object and an integer flags field; flush does
 * nothing.
 */
package app.render2;

import app.base.AnnotationBase;
import app.chart.AppHelpers;
import app.chart.view.ChartSurfaceApi;

import com.ixvevio.charting.visuals.IxveVioSurface;

public final class SurfaceLayer extends AnnotationBase {
   public final ChartSurfaceApi surface;
   public final AppHelpers buffers;
   public int flags;

   public SurfaceLayer(IxveVioSurface surface) {
      this.buffers = new AppHelpers(2);
      // Evaluates to -32.
      this.flags = -1 * 31 - 1;
      this.surface = surface;
   }

   @Override
   public void flush() {
   }
}
