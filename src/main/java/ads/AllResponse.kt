package ads

/**
 * An action of the roulette screens (WatchAd, IntPair), handled by their view model.
 */
interface AllResponse
