package vm;

/**
 * Stand-in for the IxveVio charting engine's state that a render surface keeps (the engine is not
 * part of this build); nothing here calls it through this type.
 */
public interface ChartStoreState {
}
