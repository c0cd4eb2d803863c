package app.city

/**
 * The flags of a continent on the map: FlagNone when it has none, FlagPair for an opened one
 * (a city to take rent from, a city to renovate).
 */
interface ContinentState
