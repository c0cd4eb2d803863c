package services;

/**
 * Stand-in for the IxveVio charting engine's owner of a services container (the engine is not part
 * of this build); nothing here calls it through this type.
 */
public interface ServiceProvider {
}
