package app.chart5

/**
 * The pro chart's scale mode button: none, grouped, or a fixed factor.
 */
abstract class ButtonState
