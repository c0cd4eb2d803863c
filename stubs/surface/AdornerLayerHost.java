package surface;

/**
 * Stand-in for the IxveVio charting engine's host of an adorner layer (the engine is not part of
 * this build); nothing here calls it through this type.
 */
public interface AdornerLayerHost {
}
