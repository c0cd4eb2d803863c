package telvavan

/**
 * How the achievements list is shown: ViewMode.collapsed or expanded.
 */
abstract class BaseViewMode
