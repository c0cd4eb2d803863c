/*
 * Paints one of a BarSeriesRenderer's three buffers, chosen by mode. Mode 0 fills the top buffer
 * as triangles with the holder's fill style. Mode 1 strokes the bottom buffer as lines with the
 * bottom stroke style. Any other mode strokes the value buffer with the value stroke style. The
 * renderer's owner must be an AxisHolder, so drawing works only while the renderer is attached.
 */
package app.chart;

import com.ixvevio.core.model.FloatValues;

import callbacks.Painter;
import drawing.DrawingCanvas;
import drawing.DrawingFactory;
import drawing.FillStyle;
import drawing.Granularity;
import drawing.RenderCache;
import drawing.StrokeStyle;

public final class BufferDrawer implements Painter {
   
   public final BarSeriesRenderer owner;
   
   public final int mode;
   
   public BufferDrawer(BarSeriesRenderer owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void draw(Object object, Object object2) {
      switch (mode) {
         case 0: {
            final DrawingCanvas canvas = (DrawingCanvas) object;
            final DrawingFactory factory = (DrawingFactory) object2;
            final BarSeriesRenderer owner = this.owner;
            
            FillStyle fillStyle = (FillStyle) ((AxisHolder) owner.owner).fillProperty.value;
            FloatValues topValuesBuffer = owner.topBuffer;
            // Drawing is skipped for an empty buffer or an invisible style, for example when
            // updateBuffers left this part cleared.
            if (topValuesBuffer.size() > 0 && fillStyle.isVisible()) {
               canvas.fillTriangles(topValuesBuffer.getItemsArray(), 0, topValuesBuffer.size(), ((RenderCache) factory).obtainFill(fillStyle, Granularity.PerPrimitive, 1f));
            }
         } break;
         case 1: {
            final DrawingCanvas canvas = (DrawingCanvas) object;
            final DrawingFactory factory = (DrawingFactory) object2;
            final BarSeriesRenderer owner = this.owner;
            
            StrokeStyle strokeStyle = (StrokeStyle) ((AxisHolder) owner.owner).bottomStrokeProperty.value;
            FloatValues bottomValuesBuffer = owner.bottomBuffer;
            if (bottomValuesBuffer.size() > 0 && strokeStyle.isVisible()) {
               canvas.strokeLines(bottomValuesBuffer.getItemsArray(), 0, bottomValuesBuffer.size(), ((RenderCache) factory).obtainStroke(strokeStyle, 1f));
            }
         } break;
         default: {
            final DrawingCanvas canvas = (DrawingCanvas) object;
            final DrawingFactory factory = (DrawingFactory) object2;
            final BarSeriesRenderer owner = this.owner;
            
            StrokeStyle strokeStyle = (StrokeStyle) ((AxisHolder) owner.owner).valueStrokeProperty.value;
            FloatValues valueBuffer = owner.valueBuffer;
            if (valueBuffer.size() > 0 && strokeStyle.isVisible()) {
               canvas.strokeLines(valueBuffer.getItemsArray(), 0, valueBuffer.size(), ((RenderCache) factory).obtainStroke(strokeStyle, 1f));
            }
         }
      }
   }
}
