package app.challenges

/**
 * Actions of the challenges chest screen.
 */
interface ChartAction
