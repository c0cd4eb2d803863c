package tutorial

/**
 * A tutorial reward: NoneReward or IndexedReward.
 */
interface ItemStats
