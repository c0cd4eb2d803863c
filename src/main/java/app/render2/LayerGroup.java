/*
 * Holds an ordered list of layer passes and paints them together as one unit on a single canvas.
 */
package app.render2;

import app.base.AnnotationBase;
import app.rendering.LayerPass;

import drawing.DrawingCanvas;
import drawing.DrawingFactory;
import drawing.Paintable;

import java.util.ArrayList;

public final class LayerGroup extends AnnotationBase implements Paintable {
   /**
    * Raw list whose every element must be a LayerPass, or draw throws ClassCastException.
    */
   public final ArrayList passes;

   public LayerGroup() {
      this.passes = new ArrayList();
   }

   @Override
   public void draw(DrawingCanvas surfaceCanvas, DrawingFactory drawingFactory) {
      ArrayList list = this.passes;
      int size = list.size();

      // Passes are drawn in insertion order, so later-added passes are drawn after earlier ones.
      for(int i = 0; i < size; ++i) {
         ((LayerPass)list.get(i)).draw(surfaceCanvas, drawingFactory);
      }

   }

   @Override
   public void flush() {
      // Only empties the list; the passes themselves are not flushed.
      this.passes.clear();
   }
}
