package certificates

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.di.Directions
import app.dispatch.AppGateway
import app.market.Certificate
import app.tournament.TournamentResult
import java.util.Date
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The certificates screen's view model (lost; written from CertificatesFragment's calls): the player's tournament
 * results, a page at a time, each as a certificate in its download state, and the screen's navigation.
 */
class CertificatesViewModel(private val gateway: AppGateway) : ViewModel() {
    private val _state = MutableStateFlow(CertificateDialogState())
    val state: StateFlow<CertificateDialogState> = _state

    private val _events = Channel<NavDirections>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    /** The cursor after the last page read; null once the server has no more. */
    private var nextPage: String? = null
    private var loading = false

    init {
        load(null)
    }

    /** The list's end came near: the next page, if the server has one and none is on its way. */
    fun loadNextPage() {
        nextPage?.let { if (!loading) load(it) }
    }

    private fun load(after: String?) {
        loading = true
        viewModelScope.launch {
            val page = gateway.fetchAttainments(after)
            val read = (page.itemsList as List<TournamentResult>).map { CertificateUI(it.toCertificate(), GlobalStatsRequest.Pending) }
            nextPage = page.pagination.endToken.takeIf { page.pagination.hasMore }
            _state.value = CertificateDialogState(_state.value.certificates.orEmpty() + read)
            loading = false
        }
    }

    private fun TournamentResult.toCertificate() = Certificate(
        id, tournament.id, finalBalance.toDoubleOrNull() ?: 0.0, finalProfit.toDoubleOrNull() ?: 0.0, tournamentPlace,
        tournament.participantsCount, Date(tournament.activeTo), certificateUrl,
    )

    /** The open-tournament button: the home's tournament tab. */
    fun onOpenTournamentClick() {
        _events.trySend(Directions.actionToTournament())
    }

    // No first-commit line of this version says what the info button, a row's tap, share or download lead to: their
    // dialogs (CertificateShareDialog, CertificatePreviewDialog) are opened by another version's fragment, and this
    // screen's events are only navigations (README, CERTS).
    fun onInfoClick() = Unit
    fun onCertificateClick(certificate: Certificate) = Unit
    fun onShareClick(certificate: Certificate) = Unit
    fun onDownloadClick(certificate: Certificate) = Unit
    fun onActivityResult(result: android.net.Uri?) = Unit
}
