/*
 * Pools text layouts for labels. obtain reuses a pooled instance under the pool lock, or allocates
 * one, then builds a StaticLayout sized to the text. recycleAll clears the instances and returns
 * them to the pool. The reported width is the text width plus both paddings.
 */
package app.chart;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import core.Resettable;
import app.flow.processing.TaskDispatcher;

import java.util.ArrayList;
import java.util.LinkedList;

public final class PooledTextLayout implements Resettable {
   
   public static final TaskDispatcher pool = new TaskDispatcher(new TextLayoutFactory());
   
   public LabelLayoutParams params;
   public StaticLayout layout;
   
   public static PooledTextLayout obtain(CharSequence text, TextPaint paint, LabelLayoutParams params) {
      TaskDispatcher pool = PooledTextLayout.pool;
      Resettable item;
      // Reuse a pooled instance when one is available
      synchronized (pool.lock) {
         if (((LinkedList) pool.items).size() > 0) {
            item = (Resettable) ((LinkedList) pool.items).remove();
         } else {
            item = new PooledTextLayout();
         }
      }
      PooledTextLayout layout = (PooledTextLayout) item;
      // Rounding the desired width up gives a layout at least as wide as the text on one line; for
      // example, 40.2 becomes 41.
      int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
      layout.layout = new StaticLayout(text, paint, width, params.alignment, 1f, 0f, false);
      layout.params = params;
      return layout;
   }
   
   public static void recycleAll(ArrayList<PooledTextLayout> layouts) {
      for (int i = 0, len = layouts.size(); i < len; i++) {
         PooledTextLayout layout = layouts.get(i);
         TaskDispatcher pool = PooledTextLayout.pool;
         // A cleared item drops its layout and params, so callers must not use it after recycling.
         // The list itself is emptied at the end.
         layout.clear();
         synchronized (pool.lock) {
            ((LinkedList) pool.items).add(layout);
         }
      }
      layouts.clear();
   }
   
   public final float getTextWidth() {
      // A 40-pixel layout with the default paddings of 5 and 5 measures 50.
      return params.paddingStart + layout.getWidth() + params.paddingEnd;
   }
   
   public final float getTextHeight() {
      return layout.getHeight();
   }
   
   @Override
   public final void clear() {
      layout = null;
      params = null;
   }
}
