package app.chart5

/**
 * A row of the pro chart's lists (extensions, share targets).
 */
abstract class ListItem
