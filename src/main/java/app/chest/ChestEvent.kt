package app.chest

/**
 * A mode of the chest screen (ChestMode.CLOSE, ChestMode.OPENED).
 */
interface ChestEvent
