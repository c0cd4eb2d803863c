package app.challenges2

/**
 * Clicks on a general challenge row, sent to the challenges view model.
 */
interface ChartAnnotation
