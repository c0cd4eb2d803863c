package ads

/**
 * An effect of the roulette screen (ReSpinAction).
 */
interface DealsTabDirections
