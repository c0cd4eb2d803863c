package app.presentation.common

/** MissedBonusViewModel's action (its lost name): ToggleOption's ON, OFF and TOGGLE. */
interface Bounds
