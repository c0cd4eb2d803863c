package app.dordevo.state

/** A one-off effect that MapViewModel sends to the world map screen. */
interface MapEffect
