/*
 * Holds the update locks taken at construction so a caller can use it in try-with-resources and
 * have every acquired lock released on exit. One constructor locks the data series behind a
 * collection of series, the other locks every x axis and then every y axis; mode records which
 * constructor ran.
 */
package app.render2;

import app.chart.AxisCore;
import app.chart.AxisModifierApi;
import app.chart2.ExtendedSeries;
import app.chart2.RenderableSeries;
import app.collections.AxisCollection;
import app.collections.EmptyCollection;
import app.ixvevio.series.BaseDataSeries;
import app.ixvevio.series.SeriesRangeProvider;
import app.sync.UpdateLock;

import java.util.ArrayList;

// Acquires the update locks of the given series or axes; close() releases them
public final class ResourceLease implements AutoCloseable {
   /**
    * Locks in acquisition order; close releases them in that same order and then clears the list.
    */
   public final ArrayList resources;
   public final int mode;

   public ResourceLease(EmptyCollection collection) {
      this.mode = 1;
      int size = collection.size();
      // Size is only an upper bound, since null series or series without data add no lock.
      this.resources = new ArrayList(size);

      for(int i = 0; i < size; ++i) {
         ExtendedSeries series = (ExtendedSeries)collection.get(i);
         if(series != null) {
            SeriesRangeProvider dataSeries = ((RenderableSeries)series).dataSeries;
            if(dataSeries != null) {
               UpdateLock lock = ((BaseDataSeries)dataSeries).updateLock;
               this.resources.add(lock);
               lock.acquire();
            }
         }
      }

   }

   public ResourceLease(AxisCollection xAxes, AxisCollection yAxes) {
      this.mode = 0;
      int xCount = xAxes.size();
      int yCount = yAxes.size();
      this.resources = new ArrayList(xCount + yCount);

      int i;
      UpdateLock lock;
      // X axes are locked before y axes, so two leases built from the same collections take their
      // locks in the same order.
      for(i = 0; i < xCount; ++i) {
         AxisModifierApi xAxis = (AxisModifierApi)xAxes.get(i);
         if(xAxis != null) {
            lock = ((AxisCore)xAxis).updateLock;
            this.resources.add(lock);
            lock.acquire();
         }
      }

      for(i = 0; i < yCount; ++i) {
         AxisModifierApi yAxis = (AxisModifierApi)yAxes.get(i);
         if(yAxis != null) {
            lock = ((AxisCore)yAxis).updateLock;
            this.resources.add(lock);
            lock.acquire();
         }
      }

   }

   @Override
   public void close() {
      // Both branches release the same way; mode only records which constructor filled the list.
      switch(this.mode) {
      case 0:
         ArrayList axisLocks = this.resources;
         int axisCount = axisLocks.size();

         for(int i = 0; i < axisCount; ++i) {
            ((UpdateLock)axisLocks.get(i)).release();
         }

         // Clearing the list means a second close releases nothing.
         axisLocks.clear();
         break;
      default:
         ArrayList seriesLocks = this.resources;
         int seriesCount = seriesLocks.size();

         for(int i = 0; i < seriesCount; ++i) {
            ((UpdateLock)seriesLocks.get(i)).release();
         }

         seriesLocks.clear();
      }

   }
}
