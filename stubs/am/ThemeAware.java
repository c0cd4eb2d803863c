package am;

/**
 * Stand-in for the IxveVio charting engine's element that takes the chart's theme (the engine is
 * not part of this build); the behaviors here receive it through their onThemeChanged.
 */
public interface ThemeAware {
}
