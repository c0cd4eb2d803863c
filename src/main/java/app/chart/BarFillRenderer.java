/*
 * Builds line-segment buffers for bars, four floats per value, and strokes a bottom buffer and
 * then a top buffer, each with its own style. The static fill methods place a segment at each
 * value's position minus an offset, spanning from a start to an end coordinate. fillBars chooses
 * the orientation and span from mode. Styles are dropped when resources are released.
 */
package app.chart;

import com.ixvevio.core.model.FloatValues;

import drawing.DrawingCanvas;
import drawing.DrawingFactory;
import drawing.RenderCache;
import drawing.StrokeStyle;

public final class BarFillRenderer extends BaseRenderer {
   
   /**
    * Selects the layout in fillBars: 0 is vertical from rightPadding back by width, 1 is
    * horizontal from 0 to width, 2 is horizontal from leftPadding back by width, and any other
    * value is vertical from 0 to width.
    */
   public final int mode;
   public final FloatValues topValuesBuffer;
   public final FloatValues bottomValuesBuffer;
   public StrokeStyle topValues;
   public StrokeStyle bottomValues;
   public float barWidth;
   public float barOffset;
   
   public BarFillRenderer(int mode) {
      super();
      this.topValuesBuffer = new FloatValues();
      this.bottomValuesBuffer = new FloatValues();
      this.mode = mode;
   }
   
   public static void drawBars(DrawingCanvas canvas, DrawingFactory factory, FloatValues buffer, StrokeStyle style) {
      // Skips empty buffers and invisible styles. The style is dereferenced only when the buffer
      // has items, so styles must be assigned again after releaseResources before any non-empty
      // draw.
      if (buffer.size() > 0 && style.isVisible()) {
         canvas.strokeLines(buffer.getItemsArray(), 0, buffer.size(), ((RenderCache) factory).obtainStroke(style, 1f));
      }
   }
   
   public static void fillVerticalBars(FloatValues buffer, FloatValues values, float start, float end, float offset) {
      final float[] xValues = values.getItemsArray();
      final int len = values.size();
      buffer.setSize(len * 4);
      float[] bufferArray = buffer.getItemsArray();
      int bufferIndex = 0;
      // Each value yields one segment (x,start)-(x,end). For values [10,20] with start 0, end 5
      // and offset 2, the buffer becomes [8,0,8,5,18,0,18,5].
      for (int index = 0; index < len; index++) {
         final float x = xValues[index] - offset;
         bufferArray[bufferIndex++] = x;
         bufferArray[bufferIndex++] = start;
         bufferArray[bufferIndex++] = x;
         bufferArray[bufferIndex++] = end;
      }
   }
   
   public static void fillHorizontalBars(FloatValues buffer, FloatValues values, float start, float end, float offset) {
      final float[] yValues = values.getItemsArray();
      final int len = values.size();
      buffer.setSize(len * 4);
      float[] bufferArray = buffer.getItemsArray();
      int bufferIndex = 0;
      // Mirrors the vertical case: the segment runs horizontally at height y, from start to end.
      for (int index = 0; index < len; index++) {
         final float y = yValues[index] - offset;
         bufferArray[bufferIndex++] = start;
         bufferArray[bufferIndex++] = y;
         bufferArray[bufferIndex++] = end;
         bufferArray[bufferIndex++] = y;
      }
   }
   
   public final void fillBars(FloatValues buffer, FloatValues values, float width, int leftPadding, int rightPadding, float offset) {
      switch (mode) {
         case 0: {
            fillVerticalBars(buffer, values, rightPadding, rightPadding - width, offset);
         } break;
         case 1: {
            fillHorizontalBars(buffer, values, 0f, width, offset);
         } break;
         case 2: {
            fillHorizontalBars(buffer, values, leftPadding, leftPadding - width, offset);
         } break;
         default:
            fillVerticalBars(buffer, values, 0f, width, offset);
      }
   }
   
   @Override
   public final void draw(DrawingCanvas canvas, DrawingFactory factory) {
      // The bottom buffer is stroked first so the top segments paint over it.
      drawBars(canvas, factory, bottomValuesBuffer, bottomValues);
      drawBars(canvas, factory, topValuesBuffer, topValues);
   }
   
   @Override
   public final void releaseResources() {
      topValuesBuffer.disposeItems();
      bottomValuesBuffer.disposeItems();
      topValues = bottomValues = null;
   }
}
