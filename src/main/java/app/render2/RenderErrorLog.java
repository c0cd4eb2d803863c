/*
 * Collects warning and error strings during rendering, along with the surfaces involved, then on
 * flush marks each surface for update and redraw and writes the joined errors to the Android log.
 * Copy-on-write collections back the messages and surfaces, so they can be added from other
 * threads while flush iterates. Flush does not clear them, so messages and surfaces accumulate
 * across flushes.
 */
package app.render2;

import android.util.Log;

import app.base.AnnotationBase;
import app.chart.AxisApi;
import app.chart.AxisBase;
import app.rendering.RenderMode;
import app.util3.ChartUtils;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class RenderErrorLog extends AnnotationBase {
   /**
    * Scratch buffer reset at the start of every join, so only the String returned by a call holds
    * its result.
    */
   public final StringBuilder textBuilder;
   public final CopyOnWriteArrayList warnings;
   public final CopyOnWriteArrayList errors;
   /**
    * A set, so registering the same surface twice keeps a single entry.
    */
   public final CopyOnWriteArraySet surfaces;
   public RenderMode mode;
   public final boolean logEnabled;

   public RenderErrorLog(boolean enabled) {
      this.logEnabled = enabled;
      this.textBuilder = new StringBuilder();
      this.warnings = new CopyOnWriteArrayList();
      this.errors = new CopyOnWriteArrayList();
      this.surfaces = new CopyOnWriteArraySet();
      // Starts in the default mode until a caller assigns another.
      this.mode = RenderMode.DEFAULT;
   }

   public final void addError(String value) {
      this.errors.add(value);
   }

   public final void addWarning(String value) {
      this.warnings.add(value);
   }

   public final String joinMessages(CopyOnWriteArrayList values) {
      StringBuilder builder = this.textBuilder;
      builder.setLength(0);
      int size = values.size();

      // Each message is followed by a newline, so messages a and b give "a\nb\n", trailing newline
      // included.
      for(int i = 0; i < size; ++i) {
         builder.append((String)values.get(i));
         builder.append("\n");
      }

      return builder.toString();
   }

   public final void registerSurface(AxisApi surface) {
      // Null surfaces are ignored so flush never has to check for them.
      if(surface != null) {
         this.surfaces.add(surface);
      }

   }

   @Override
   public void flush() {
      Iterator iterator = this.surfaces.iterator();

      // Mark every registered surface's state so it gets updated and redrawn
      while(iterator.hasNext()) {
         // The cast requires every registered surface to be an AxisBase, or flush throws
         // ClassCastException.
         app.axis.AnnotationBase state = ((AxisBase)((AxisApi)iterator.next())).invalidationState;
         state.needsUpdate = true;
         state.needsRedraw = true;
      }

      this.joinMessages(warnings);
      String errorText = this.joinMessages(errors);
      // Logs only when there is at least one error. The joined text is passed to String.format as
      // an argument, not as the format string.
      if(!ChartUtils.isNullOrEmpty(errorText)) {
         String message = String.format("%s", errorText);
         Log.e("IxveVio Rendering Errors", message);
      }

   }
}
