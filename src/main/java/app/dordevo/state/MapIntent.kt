package app.dordevo.state

/** A user action on the world map that MapViewModel handles. */
interface MapIntent
