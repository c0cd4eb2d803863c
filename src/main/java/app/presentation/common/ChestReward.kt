/*
 * Wraps a Chest as a RewardEvent, so StateCollector navigates to the chest screen.
 */
package app.presentation.common

import app.selvovo.com.presentation.marketplace.models.Chest

class ChestReward(val chest: Chest) : RewardEvent
