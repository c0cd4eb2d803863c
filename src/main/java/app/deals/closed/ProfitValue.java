/*
 * Event carrying a deal's profit as a primitive double.
 */
package app.deals.closed;

public final class ProfitValue extends CalnoTixEvent {
   public final double value;

   public ProfitValue(double value) {
      this.value = value;
   }
}
