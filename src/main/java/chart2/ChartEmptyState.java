/*
 * A field-less singleton subtype of ChartState; compare against INSTANCE.
 */
package chart2;

public final class ChartEmptyState extends ChartState {
   public static final ChartEmptyState INSTANCE = new ChartEmptyState();
}
