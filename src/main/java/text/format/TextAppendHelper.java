/*
 * Formats a value as prefixed lines for a text report.
 */
package text.format;

import java.util.Iterator;

import kotlin.text.Regex;

public abstract class TextAppendHelper {
   /**
    * "\r\n" is listed first so that a CRLF pair counts as one break, not two.
    */
   public static final Regex LINE_BREAK_REGEX = new Regex("\r\n|\r|\n");

   // Appends one "prefix: line" entry per line of the value's text.
   public static final void appendLines(StringBuilder builder, String prefix, Object value) {
      // A null value appends nothing. For prefix X and value "a\nb", the output is "X: a" then
      // CRLF, then "X: b" then CRLF.
      if (value != null) {
         Iterator iterator = ((Iterable)LINE_BREAK_REGEX.split(value.toString(), 0)).iterator();
         while (iterator.hasNext()) {
            builder.append(prefix + ": " + (String)iterator.next() + "\r\n");
         }
      }

   }
}
