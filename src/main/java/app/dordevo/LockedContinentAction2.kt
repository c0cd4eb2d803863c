package app.dordevo

/**
 * An action of the locked-continent dialog: LockedContinentAction.open or close.
 */
interface LockedContinentAction2
