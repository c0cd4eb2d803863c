package bm;

/**
 * Stand-in for the IxveVio charting engine's action that a chart hands its modifiers to register
 * (the engine is not part of this build); the modifiers here only receive it.
 */
public interface ChartAction {
}
