/*
 * An empty abstract base that chart state types such as ChartEmptyState extend.
 */
package chart2;

public abstract class ChartState {
}
