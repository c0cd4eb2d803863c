package tournament

import app.selvovo.com.R
import app.selvovo.com.presentation.home.tournament.host.HostTournamentFragment

/**
 * The host's lost dialog for [EnterPrizeEvent.Tertiary] (nothing in this version sends it): a snackbar saying the
 * tournament's trading is not available.
 */
fun HostTournamentFragment.showTradingNotSupportedDialog() =
    showSnackBarError(getString(R.string.trading_not_supported), requireActivity())
