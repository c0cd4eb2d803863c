/*
 * Tracks whether the X values appended to a series stay in order and evenly spaced, and what the
 * current X step is. appendItems counts the new items and passes the count to updateSortState.
 * updateSortState looks only at the last count entries of the mapper and at where they join the
 * entry before them, and appendItems then throws if order was lost. sortedInX and evenlySpaced
 * start true and are only ever cleared here, so one bad append marks the tracker for good. xStep
 * keeps changing only while spacing still holds.
 */
package chart.data.sorting;

import com.ixvevio.data.model.ISciList;
import com.ixvevio.data.model.ISmartList;
import com.ixvevio.data.model.g_2;

import java.util.ArrayList;
import java.util.Collection;

import app.util3.ChartUtils;

public final class SortOrderTracker {
   public double xStep = 1.0;
   public boolean sortedInX = true;
   public boolean evenlySpaced = true;

   public final void appendItems(ISmartList indexToXMapper, ArrayList items) {
      // Counts with size() when the cast yields a collection, and otherwise by walking the list.
      Collection collection = (Collection)ChartUtils.safeCast(Collection.class, items);
      int appendedCount;
      if (collection != null) {
         appendedCount = collection.size();
      } else {
         appendedCount = 0;
         for (Object item : items) {
            appendedCount++;
         }
      }
      this.updateSortState(indexToXMapper, appendedCount);
      // Because sortedInX never goes back to true, every append after the first out-of-order one
      // also throws.
      if (!this.sortedInX) {
         throw new UnsupportedOperationException("Data has been changed to a DataSeries which is unsorted in the X-Direction. Unsorted data can have severe performance implications in IxveVio.\r\nFor maximum performance, please double-check that you are only inserting sorted data to IxveVio. Alternatively, to disable this warning and allow unsorted data, please call dataSeries.setAcceptsUnsortedData(true).");
      }
   }

   public final void updateSortState(ISciList indexToXMapper, int count) {
      g_2 values = (g_2)ChartUtils.safeCast(g_2.class, indexToXMapper);
      // When the mapper casts to g_2, the span is capped by its c(). For example, with end 10 and
      // count 3 (no cap), start is 7.
      int range = values != null ? Math.min(values.c(), count) : count;
      int end = indexToXMapper.size();
      int start = end - range;
      if (this.sortedInX) {
         // A single new item skips the in-range H0 call. The second H0 call spans start-1 with a
         // width of 2, which ties the new items to the entry before them, and it is skipped when
         // nothing precedes them.
         boolean isSortedInRange = range == 1 || indexToXMapper.H0(start, range);
         boolean isTailSorted = end <= 1 || start <= 0 || indexToXMapper.H0(start - 1, 2);
         this.sortedInX = isSortedInRange && isTailSorted;
      }

      // Tolerance for comparing X steps, relative to the current step.
      double offset = this.xStep * 1.25E-4;
      // With xStep 1.0 the tolerance is 0.000125, so a measured step of 1.0001 still matches.
      double sum;
      boolean isPositiveOffset;
      // One item has no inner step, so sum is set to 1.0 and passes the sign test below.
      if (range == 1) {
         sum = 1.0;
         isPositiveOffset = true;
      } else {
         sum = indexToXMapper.i(start, range, offset);
         isPositiveOffset = sum >= 0.0;
      }

      if (!isPositiveOffset) {
         this.evenlySpaced = false;
      }

      // The step inside the new range must match xStep only when older items already exist.
      if (end > range && range >= 2 && Math.abs(this.xStep - sum) > offset) {
         this.evenlySpaced = false;
      }

      if (start > 0) {
         double previousX = indexToXMapper.P(start - 1);
         double connectingDiff = indexToXMapper.P(start) - previousX;
         // With more than two entries, the joining gap must match xStep within the tolerance. With
         // two or fewer, only a zero gap clears evenlySpaced.
         if (end > 2) {
            if (Math.abs(connectingDiff - this.xStep) > offset) {
               this.evenlySpaced = false;
            }
         } else if (connectingDiff == 0.0) {
            this.evenlySpaced = false;
         }

         // The joining gap becomes the new step only while spacing holds, so after a failed check
         // xStep keeps its last good value.
         if (this.evenlySpaced) {
            this.xStep = connectingDiff;
         }
      } else if (start == 0) {
         if (this.evenlySpaced) {
            this.xStep = sum;
         }
      }

   }
}
