package app.dordevo.dialog

/** A one-off event of the opened-continent dialog. */
interface ContinentEvent
