package app.domain.usecase

/**
 * A reward that the start hands on to the main screen: a RewardItem2, or DefaultPolicy for none.
 */
interface RewardEntry
