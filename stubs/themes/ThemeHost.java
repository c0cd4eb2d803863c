package themes;

/**
 * Stand-in for the IxveVio charting engine's holder of a chart theme (the engine is not part of
 * this build); the surface's getTheme gives the theme here.
 */
public interface ThemeHost {
}
