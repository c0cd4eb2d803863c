package app.chest

/**
 * An action of the chest screen (ChestAction), sent to its view model.
 */
interface ChestUiAction
