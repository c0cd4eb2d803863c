package kinesis

import app.logging.AnalyticsDestination
import app.logging.AnalyticsLogger

/** Lost: the screen the stream analytics reports events under; set as a popup opens and logged with the others. */
object Kinesis {
    var current: KinesisScreen? = null

    fun setScreen(screen: KinesisScreen) {
        current = screen
        AnalyticsLogger.log(AnalyticsDestination.Analytics, "KinesisScreen", screen.name)
    }
}

open class KinesisScreen(val name: String)

object ShowPopupFeedKinesis : KinesisScreen("show_popup_feed")
object ShowPopupTradingKinesis : KinesisScreen("show_popup_trading")
object ShowPopupTournamentKinesis : KinesisScreen("show_popup_tournament")
