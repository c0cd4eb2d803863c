/*
 * Draws label text rotated a quarter turn, and swaps the measured width and height to match the
 * rotation.
 */
package app.chart;

import android.graphics.Canvas;

import drawing.TextStyle;

public final class RotatedLabelRenderer extends TextLabelRenderer {
   
   public final int orientation;
   
   public RotatedLabelRenderer(int orientation) {
      super();
      this.orientation = orientation;
   }
   
   @Override
   public final void drawText(Canvas canvas) {
      // Orientation 0 shifts by the canvas width and turns 90 degrees clockwise. Any other value
      // shifts by the canvas height and turns 90 degrees counter-clockwise, so the text stays
      // inside the canvas either way.
      switch (orientation) {
         case 0:
            try {
               canvas.save();
               canvas.translate(canvas.getWidth(), 0f);
               canvas.rotate(90f);
               super.drawText(canvas);
            } finally {
               canvas.restore();
            }
            return;
         default:
            try {
               canvas.save();
               canvas.translate(0f, canvas.getHeight());
               canvas.rotate(-90f);
               super.drawText(canvas);
            } finally {
               canvas.restore();
            }
            return;
      }
   }
   
   @Override
   public final void measureText(CharSequence text, TextStyle style) {
      super.measureText(text, style);
      // The text is drawn rotated, so the measured size is swapped
      int height = this.measuredHeight;
      int width = this.measuredWidth;
      this.measuredWidth = height;
      this.measuredHeight = width;
   }
}
