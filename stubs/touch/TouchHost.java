package touch;

/**
 * Stand-in for the IxveVio charting engine's view that hands touch input to its handlers (the
 * engine is not part of this build); nothing here calls it through this type.
 */
public interface TouchHost {
}
