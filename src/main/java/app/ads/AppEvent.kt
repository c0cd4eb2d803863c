package app.ads

/** An app-wide event. */
interface AppEvent
