package app.dordevo

/** A one-off effect of the locked-continent dialog. */
interface LockedContinentEffect
