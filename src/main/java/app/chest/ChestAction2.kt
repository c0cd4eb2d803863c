package app.chest

/** A one-off action that the chest view model sends to its screen. */
interface ChestAction2
