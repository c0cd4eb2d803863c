/*
 * Function that casts its input to LocationManager and passes it, along with the stored source, to
 * a static method of r_2. Selector 0 calls b and any other selector calls a. An input that is not
 * a LocationManager throws ClassCastException.
 */
package location.impl;

import android.location.LocationManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.location.impl.r_2;

public final class LocationManagerMapper implements FunctionWithThrowable {
   public final int selector;
   public final r_2 source;

   public LocationManagerMapper(r_2 source, int selector) {
      this.selector = selector;
      this.source = source;
   }

   @Override
   public final Object apply(Object locationManager) {
      switch(this.selector) {
         case 0:
            return r_2.b(this.source, (LocationManager)locationManager);
         default:
            return r_2.a(this.source, (LocationManager)locationManager);
      }
   }
}
