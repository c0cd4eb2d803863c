package app.rendering;

/**
 * Stand-in for the IxveVio charting engine's render mode (the engine is not part of this build);
 * the render log starts in DEFAULT.
 */
public enum RenderMode {
    DEFAULT
}
