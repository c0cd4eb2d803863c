package functional;

/**
 * Stand-in for the IxveVio charting engine's item test (the engine is not part of this build),
 * which ChartUtils.allMatch applies to each item.
 */
public interface Predicate {
    boolean test(Object item);
}
