/*
 * Immutable label layout settings: centered gravity, normal alignment and a padding of 5 on each
 * side, compared by value.
 */
package app.chart;

import android.text.Layout;
import android.view.Gravity;

import java.util.Objects;

public final class LabelLayoutParams {
   
   public final int gravity;
   
   public final Layout.Alignment alignment;
   
   /**
    * PooledTextLayout adds both paddings to the laid-out text width.
    */
   public final int paddingStart;
   
   public final int paddingEnd;
   
   public LabelLayoutParams() {
      gravity = Gravity.CENTER;
      alignment = Layout.Alignment.ALIGN_NORMAL;
      paddingStart = 5;
      paddingEnd = 5;
   }
   
   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null || getClass() != obj.getClass()) {
         return false;
      }
      LabelLayoutParams params = (LabelLayoutParams) obj;
      return gravity == params.gravity && paddingStart == params.paddingStart && paddingEnd == params.paddingEnd && alignment == params.alignment;
   }
   
   @Override
   public final int hashCode() {
      // Hashes the same fields that equals compares, so equal instances always hash alike. The
      // extra constants do not change that.
      return Objects.hash(gravity, alignment, paddingStart, 0, paddingEnd, 0);
   }
}
