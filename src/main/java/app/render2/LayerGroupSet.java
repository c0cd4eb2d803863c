/*
 * Keeps four layer groups keyed 0 to 3 and draws them in key order, so every pass in group 0 is
 * drawn before any pass in group 1. Callers add passes to a group fetched by key, and flush
 * empties every group.
 */
package app.render2;

import android.util.SparseArray;

import app.base.AnnotationBase;

import drawing.DrawingCanvas;
import drawing.DrawingFactory;
import drawing.Paintable;

public final class LayerGroupSet extends AnnotationBase implements Paintable {
   public final SparseArray groups = new SparseArray();

   public LayerGroupSet() {
      SparseArray groups = this.groups;
      // All four keys must exist because draw fetches each one directly and would fail on a
      // missing group.
      groups.put(0, new LayerGroup());
      groups.put(1, new LayerGroup());
      groups.put(2, new LayerGroup());
      groups.put(3, new LayerGroup());
   }

   @Override
   public void draw(DrawingCanvas surfaceCanvas, DrawingFactory drawingFactory) {
      // Keys are read explicitly, so a group stored under any other key is never drawn.
      SparseArray groups = this.groups;
      ((LayerGroup)groups.get(0)).draw(surfaceCanvas, drawingFactory);
      ((LayerGroup)groups.get(1)).draw(surfaceCanvas, drawingFactory);
      ((LayerGroup)groups.get(2)).draw(surfaceCanvas, drawingFactory);
      ((LayerGroup)groups.get(3)).draw(surfaceCanvas, drawingFactory);
   }

   @Override
   public void flush() {
      SparseArray groups = this.groups;
      int i = 0;

      // Iterates by index rather than by key, so flush also reaches groups stored under other
      // keys.
      for(int size = groups.size(); i < size; ++i) {
         ((LayerGroup)groups.valueAt(i)).flush();
      }

   }
}
