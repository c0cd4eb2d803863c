package app.selvovo.game

/**
 * The pro chart's scale mode button: none, grouped, or a fixed factor.
 */
abstract class ButtonState
