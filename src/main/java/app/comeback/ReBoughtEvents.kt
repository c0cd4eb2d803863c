package app.comeback

/**
 * An action of the comeback bonus screen (ComebackAction.first, second, third).
 */
interface ReBoughtEvents {
    /** RewardViewModel's names of the three (ComebackClickListener sends second and third). */
    companion object {
        val Idle: ReBoughtEvents = ComebackAction.first
        val Collect: ReBoughtEvents = ComebackAction.second
        val WatchAd: ReBoughtEvents = ComebackAction.third
    }
}

/** The rewarded ad's result for the comeback bonus (null: no ad came), ComebackBonusCallback's ComebackCheckedAction. */
class ActionType(val result: Boolean?) : ReBoughtEvents
