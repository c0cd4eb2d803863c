/*
 * Configures a date axis with a DateRange starting one day either side of construction time. It
 * uses day-month-year labels with a separate hour-minute-second time format, five ticks, a date
 * tick generator, a date label formatter and a date range mapper. Each component swap detaches the
 * old component, installs and attaches the new one, then requests a redraw. Values move to and
 * from doubles through ChartUtils, and minimalZoom limits zooming.
 */
package app.chart;

import android.content.Context;

import com.ixvevio.data.model.DateRange;

import core.IntProperty;
import core.ValueProperty;
import app.chart.format.DateAxisLabelFormatter;
import app.chart.format.LabelCache;
import mapping.DataRangeMapper;
import numeric.NumericKinds;
import app.axis.ticks.DateTickGenerator;
import app.axis.ticks.TickGeneratorBase;
import app.util3.ChartUtils;

import java.util.Date;

public final class DateAxis extends AxisBase implements ChartOverlayApi {
   
   public final ValueProperty timeFormat;
   
   public DateAxis(Context context) {
      super(createDefaultRange(new Date()), new AxisLayoutView(context));
      
      timeFormat = new ValueProperty(deferred, 0);
      // The date pattern goes to the inherited label format, while the time pattern lives in its
      // own deferred property.
      labelFormat.setValue("dd MMM yyyy");
      timeFormat.setValue("HH:mm:ss");

      // Listeners are only notified when the tick count actually changes
      IntProperty tickCount = this.tickCount;
      // When the property is disabled, the inherited count stays unchanged.
      if (tickCount.enabled) {
         int oldCount = tickCount.value;
         if (oldCount != 5) {
            tickCount.value = 5;
            tickCount.onValueChanged(oldCount, 5);
         }
      }

      DateTickGenerator ticks = new DateTickGenerator();
      TickGeneratorBase tickGenerator = this.tickGenerator;
      if (tickGenerator != ticks) {
         ChartUtils.detach(this, tickGenerator);
         this.tickGenerator = ticks;
         ChartUtils.attach(this, ticks);
         requestRedraw(true);
      }
      
      DateAxisLabelFormatter labelFormatter = new DateAxisLabelFormatter();
      setTickProvider(new LabelCache(labelFormatter, 0));

      DataRangeMapper mapper = new DataRangeMapper(new DateRange(), new DateRange(), NumericKinds.dateKind);
      DataRangeMapper dataMapper = this.dataMapper;
      if (dataMapper == mapper) {
         return;
      }
      ChartUtils.detach(this, dataMapper);
      this.dataMapper = mapper;
      ChartUtils.attach(this, mapper);
      requestRedraw(true);
   }
   
   // Default range spans one day either side of the given moment
   private static DateRange createDefaultRange(Date now) {
      Date min = new Date(now.getTime() - ChartUtils.roundToLong(1d, 86400000));
      Date max = new Date(ChartUtils.roundToLong(1d, 86400000) + now.getTime());
      return new DateRange(min, max);
   }
   
   @Override
   public final Class getRangeType() {
      return DateRange.class;
   }
   
   @Override
   public final Class getDefaultType() {
      return Long.class;
   }
   
   @Override
   public final double toDouble(Comparable value) {
      return ChartUtils.toDouble(value);
   }
   
   @Override
   public final Comparable fromDouble(double value) {
      return ChartUtils.fromDouble(value);
   }
   
   @Override
   public final boolean isZoomAllowed(com.ixvevio.data.model.i_2 interval) {
      Comparable minimalZoom = this.minimalZoom;
      // A null minimalZoom allows any zoom. Otherwise the interval's c() value, read as a Date in
      // milliseconds, must be at least minimalZoom, and anything below it is refused.
      return minimalZoom == null || ChartUtils.toDouble(((Date) interval.c()).getTime()) >= ChartUtils.toDouble(minimalZoom);
   }
}
