package screenevents

/** Lost: the deal-created dialog's screen views, one per kind of deal (logged by `logging.log`). */
open class ScreenEvent(val name: String)

object PromodeDealCreatedScreen : ScreenEvent("promode_deal_created")
object TradingDealCreatedScreen : ScreenEvent("trading_deal_created")
object TournamentDealCreatedScreen : ScreenEvent("tournament_deal_created")
