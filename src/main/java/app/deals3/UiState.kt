package app.deals3

/**
 * A row of the closed deals list.
 */
abstract class UiState
