package app.selvovo.chart

import androidx.navigation.NavDirections

/**
 * An event that the trading screen sends to its host: a domain or a deal was selected.
 */
abstract class HomeEvent {
    /** The home tab's navigation to [args] (TournamentGlobalFragment navigates on it). */
    open class Navigate(val args: NavDirections) : HomeEvent()
}
