package app.chest

/**
 * A mode of the chest screen (ChestMode.ONE, ChestMode.TWO).
 */
interface ChestEvent
