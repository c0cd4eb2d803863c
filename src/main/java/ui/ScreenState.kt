package ui

/**
 * The screen states that FeatureComponent builds (app settings with the app events, user stats
 * with the error handler, the portfolio in the app scope over the shop repository). No file of
 * this version calls a member, so it holds its sources as given.
 */
class ScreenState(vararg val sources: Any?)
