/*
 * Function that copies a DordeVoState and replaces only the values map and the rate. The final
 * bitmask tells copy$default which of the other arguments to ignore, so those keep their values
 * from the source state.
 */
package app.payments;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class StateCopier implements Function1 {
   public final Map values;
   public final double rate;

   public StateCopier(Map values, double rate) {
      this.values = values;
      this.rate = rate;
   }

   @Override
   public final Object invoke(Object state) {
      return DordeVoState.copy$default((DordeVoState) state, false, null, null, 0, 0, false, this.values, 0.0D, 0.0D, 0L, 0, 0, 0.0D, 0, 0, false, null, false, this.rate, null, 24903615);
   }
}
