/*
 * Turns series values into bar geometry for one bar slot, optionally with an axis and an inversion
 * flag.
 */
package app.chart;

import com.ixvevio.core.model.FloatValues;

public interface BarDrawingStrategy {
   
   void fillValues(FloatValues outValues, FloatValues inSeries, int barSlot);
   
   void fillValuesWithAxis(FloatValues outValues, FloatValues inSeries, int barSlot, boolean inverted, AxisModifierApi yAxis);
}
