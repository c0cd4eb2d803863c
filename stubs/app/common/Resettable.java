package app.common;

/**
 * Stand-in for the IxveVio charting engine's clearable interface (the engine is not part of this
 * build): an object that can be put back to its empty state, as CollectionChangeArgs is between
 * two changes.
 */
public interface Resettable {
    void clear();
}
