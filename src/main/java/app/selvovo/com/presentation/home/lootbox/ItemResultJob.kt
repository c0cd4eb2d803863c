/*
 * Turns a reward into exactly one event on the view model's event flow, testing its fields in a
 * fixed priority order.
 */
package app.selvovo.com.presentation.home.lootbox

import m3.Reward
import s6.LootBoxEvent

internal suspend fun LootBoxViewModel.emitItemResult(reward: Reward) {
    if (reward.item != null) {
        _events.emit(LootBoxEvent.MarketItemReward())
    } else if (reward.boost != null) {
        _events.emit(LootBoxEvent.BoostReward)
    } else if (reward.bonus != null) {
        _events.emit(LootBoxEvent.BonusReward)
    } else if (reward.amount > 0.0) {
        _events.emit(LootBoxEvent.MoneyReward)
    } else {
        _events.emit(LootBoxEvent.EmptyReward)
    }
}
