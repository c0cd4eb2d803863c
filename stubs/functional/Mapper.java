package functional;

/**
 * Stand-in for the IxveVio charting engine's one-argument function (the engine is not part of
 * this build), which ChartUtils.mapList applies to each item.
 */
public interface Mapper {
    Object map(Object item);
}
