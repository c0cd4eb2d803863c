package bn;

/**
 * Stand-in for the IxveVio charting engine's receiver of a chart's touch input (the engine is not
 * part of this build); each behavior here takes the input through its own onTouchEvent.
 */
public interface TouchHandler {
}
