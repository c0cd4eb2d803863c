/*
 * Configures a numeric axis over a DoubleRange from 0 to 10. It sets label and cursor formats,
 * five ticks, a numeric tick generator, an unscaled label formatter holding a second formatter as
 * its primary one, and a double range mapper. Each component swap detaches the old component,
 * attaches the new one and requests a redraw. Values convert to doubles through Number.doubleValue
 * and back by boxing.
 */
package app.chart;

import android.content.Context;

import com.ixvevio.data.model.DoubleRange;

import core.IntProperty;
import core.ValueProperty;
import app.chart.format.LabelCache;
import app.chart.format.NumericLabelFormatter;
import mapping.DataRangeMapper;
import numeric.NumericKinds;
import rendering.ObjectFactory;
import app.axis.ticks.NumericTickGenerator;
import app.axis.ticks.TickGeneratorBase;
import app.util3.ChartUtils;

public class NumericAxis extends AxisBase implements LabelApi {
   
   public final ValueProperty scaleMode;
   
   public NumericAxis(Context context) {
      super(new DoubleRange(0d, 10d), new AxisLayoutView(context));
      
      scaleMode = new ValueProperty(0, deferred, ScaleMode.None);
      
      labelFormat.setValue("0.###");
      cursorFormat.setValue("0.##");

      // Listeners are only notified when the tick count actually changes
      IntProperty tickCount = this.tickCount;
      // A disabled tick count property keeps its inherited value and notifies no listeners.
      if (tickCount.enabled) {
         int oldCount = tickCount.value;
         if (oldCount != 5) {
            tickCount.value = 5;
            tickCount.onValueChanged(oldCount, 5);
         }
      }

      NumericTickGenerator ticks = new NumericTickGenerator(new ObjectFactory(11));
      TickGeneratorBase tickGenerator = this.tickGenerator;
      if (tickGenerator != ticks) {
         ChartUtils.detach(this, tickGenerator);
         this.tickGenerator = ticks;
         ChartUtils.attach(this, ticks);
         requestRedraw(true);
      }
      
      NumericLabelFormatter labelFormatter = new NumericLabelFormatter(0);
      labelFormatter.scaleMode = ScaleMode.None;
      // The outer formatter carries ScaleMode.None and keeps a separately built formatter as its
      // primary one.
      labelFormatter.primaryFormatter = new NumericLabelFormatter(1);
      setTickProvider(new LabelCache(labelFormatter, 1));

      DataRangeMapper mapper = new DataRangeMapper(new DoubleRange(), new DoubleRange(), NumericKinds.doubleKind);
      DataRangeMapper dataMapper = this.dataMapper;
      if (dataMapper == mapper) {
         return;
      }
      ChartUtils.detach(this, dataMapper);
      this.dataMapper = mapper;
      ChartUtils.attach(this, mapper);
      requestRedraw(true);
   }
   
   @Override
   public final Class getRangeType() {
      return DoubleRange.class;
   }
   
   @Override
   public final double toDouble(Comparable value) {
      // Any value that is not a Number makes the cast throw ClassCastException. An Integer 3
      // returns 3.0.
      return ((Number) value).doubleValue();
   }
   
   @Override
   public final Comparable fromDouble(double value) {
      // The double is autoboxed to a Double.
      return value;
   }
}
