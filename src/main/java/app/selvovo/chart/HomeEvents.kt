package app.selvovo.chart

import app.selvovo.com.domain.models.Multiplier

/** The trading screen's plain events (lost), as TradingEventCollector tells them apart. */
class HomeEvents private constructor() : HomeEvent() {
    companion object {
        val OPEN_LOBBY = HomeEvents()
        val OPEN_MONEY_SHOP = HomeEvents()
        val OPEN_TUTORIAL = HomeEvents()
        val WATCH_REWARD_VIDEO = HomeEvents()
    }
}

/** A premium multiplier picked by a user without premium (lost): the premium offer opens. */
class PremiumMultiplierPicked(val multiplier: Multiplier) : HomeEvent()

/** An info dialog's title and text (lost), as the open-deal form's info clicks send them. */
class Event(val title: String, val desc: String) : HomeEvent()

/** The commission info (lost), as the open-deal form's commission click sends it. */
object OpenCommissionInfo : HomeEvent()

/** What the open-deal form's amount shows (lost): the seek bar's share, or the amount itself. */
sealed class AmountDisplay
class AmountPercent(val percent: Float) : AmountDisplay()
class AmountValue(val amount: Long) : AmountDisplay()

/** The trading screen's host in the home tabs (lost), whose back goes to the lobby tab. */
interface TradingHost
