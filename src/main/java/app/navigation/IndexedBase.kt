package app.navigation

/**
 * What the Help screen's list events share: a position to scroll to (PositionedItem) or a link to
 * open (OpenUrlAction).
 */
abstract class IndexedBase
