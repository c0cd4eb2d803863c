package app.chart4

/**
 * An action that the pro chart practice screen hands to its view model.
 */
interface ChartAction
