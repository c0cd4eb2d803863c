package app.navigation

/**
 * What the Help screen's section events share: the loading and error markers and the move to a
 * section (NavToSection); the screen's collector tells them apart by type.
 */
abstract class StateBase
