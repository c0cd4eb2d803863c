/*
 * Rebuilds three bar geometry buffers (top, bottom and value) from the owning axis holder's series
 * data, and hands each buffer to its own BufferDrawer. updateBuffers clears all buffers, picks a
 * strategy and a bar slot from the axis orientation, then fills only the parts that are enabled
 * and whose source values are non-empty. The owner is set by attachment and must be both an
 * AxisHolder and an AxisBase.
 */
package app.chart;

import com.ixvevio.core.model.FloatValues;

import render.LayoutHelper;
import ranges.DataRange;
import series.SeriesData;
import app.work.store.ObserveDealsPriceUseCase;

public final class BarSeriesRenderer extends SeriesRenderer {

   public static final LayoutHelper horizontal = new LayoutHelper(26);
   public static final ObserveDealsPriceUseCase vertical = new ObserveDealsPriceUseCase(27);

   public final FloatValues topBuffer;
   public final FloatValues bottomBuffer;
   public final FloatValues valueBuffer;
   /**
    * Drawer modes 0, 1 and 2 draw the top, bottom and value buffers respectively.
    */
   public final BufferDrawer topDrawer;
   public final BufferDrawer bottomDrawer;
   public final BufferDrawer valueDrawer;
   
   public BarSeriesRenderer() {
      this.topBuffer = new FloatValues();
      this.bottomBuffer = new FloatValues();
      this.valueBuffer = new FloatValues();
      this.topDrawer = new BufferDrawer(this, 0);
      this.bottomDrawer = new BufferDrawer(this, 1);
      this.valueDrawer = new BufferDrawer(this, 2);
   }
   
   @Override
   public final void clearResources() {
      topBuffer.disposeItems();
      bottomBuffer.disposeItems();
      valueBuffer.disposeItems();
   }
   
   @Override
   public final void onAttach(AxisModifierApi owner) {
   }

   public final void updateBuffers(int leftPadding, int rightPadding) {
      // Clearing first means a part that is disabled or has no values is left with an empty
      // buffer, which its drawer then skips.
      topBuffer.clear();
      bottomBuffer.clear();
      valueBuffer.clear();
      AxisHolder holder = (AxisHolder) owner;
      DataRange xRange = holder.xHolder.data;
      SeriesData data = holder.yHolder.data;
      FloatValues values = data.values;
      FloatValues secondaryValues = data.secondaryValues;
      BarDrawingStrategy strategy;
      boolean yValid = values.size() > 0;
      boolean secondaryValid = secondaryValues.size() > 0;
      int barSlot;
      // Horizontal axes lay bars out against the right padding, others against the left one
      if (((AxisBase) owner).isHorizontal()) {
         strategy = vertical;
         barSlot = rightPadding;
      } else {
         strategy = horizontal;
         barSlot = leftPadding;
      }
      // Only the top part receives the x range's inversion flag and the axis itself. The bottom
      // and value parts fill from secondary and primary values without them.
      if (holder.topEnabled.enabled && yValid) {
         FloatValues buffer = data.values;
         boolean inverted = xRange.inverted;
         strategy.fillValuesWithAxis(this.topBuffer, buffer, barSlot, inverted, owner);
      }
      if (holder.bottomEnabled.enabled && secondaryValid) {
         FloatValues buffer = this.bottomBuffer;
         strategy.fillValues(buffer, secondaryValues, barSlot);
      }
      if (holder.valueEnabled.enabled && yValid) {
         FloatValues buffer = this.valueBuffer;
         FloatValues values3 = data.values;
         strategy.fillValues(buffer, values3, barSlot);
      }
   }
   
   @Override
   public final void onFrame() {
   }
}
