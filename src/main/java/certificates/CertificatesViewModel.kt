package certificates

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.Directions
import app.dispatch.AppGateway
import app.download.DownloadProgressFlow
import app.download.LazyValueHolder
import app.market.Certificate
import app.trading.Idle
import app.tournament.TournamentResult
import java.io.File
import java.io.OutputStream
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The certificates screen's view model (lost; written from CertificatesFragment's calls): the player's tournament
 * results, a page at a time, each as a certificate in its download state, and the screen's navigation. A row's preview,
 * share and download follow the other version's view model (tournament/certificates/CertificatesViewModel): the
 * certificate's document is fetched from its url over the app's HTTP client (DownloadProgressFlow) into the document the
 * player picks, or into the cache for the share sheet.
 */
class CertificatesViewModel(private val gateway: AppGateway, private val context: Context) : ViewModel() {
    private val _state = MutableStateFlow(CertificateDialogState())
    val state: StateFlow<CertificateDialogState> = _state

    /** NavDirections, or the one-off requests the fragment carries out (CertificatesEventHandler's SaveRequests). */
    private val _events = Channel<Any>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    /** The cursor after the last page read; null once the server has no more. */
    private var nextPage: String? = null
    private var loading = false

    /** The certificate whose download waits for the document the player picks. */
    private var currentCertificate: Certificate? = null
    private val client = LazyValueHolder()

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

    // No line of this version says what the info button shows (the other version's header buttons go back).
    fun onInfoClick() = Unit

    /** A row's tap: its preview (CertificatePreviewDialog). */
    fun onCertificateClick(certificate: Certificate) {
        _events.trySend(DownloadCertificateRequest(certificate))
    }

    /** The preview's share (true) or download (false). */
    fun onAction(action: CertificateAction) {
        if (action.isNewCertificate) onShareClick(action.certificate) else onDownloadClick(action.certificate)
    }

    /** Share: the document is fetched into the cache (named as its url's last segment), then the share sheet offers it; the row keeps its state. */
    fun onShareClick(certificate: Certificate) {
        val before = _state.value.certificates?.find { it.certificate.id == certificate.id }?.state ?: GlobalStatsRequest.Pending
        updateLoadingState(certificate.id, GlobalStatsRequest.Loading)
        val file = File(context.cacheDir, certificate.url.split("/").lastOrNull() ?: "certificate.pdf")
        viewModelScope.launch {
            val written = writeCertificate(certificate.url, file.outputStream())
            updateLoadingState(certificate.id, before)
            if (written) _events.trySend(SaveFileRequest(file))
        }
    }

    /** Download: the player picks the document to write, suggested under its url's last segment. */
    fun onDownloadClick(certificate: Certificate) {
        currentCertificate = certificate
        _events.trySend(DeleteFileRequest(certificate.url.split("/").lastOrNull() ?: "certificate.pdf"))
    }

    /** The picked document (null when the player cancelled): the certificate is fetched into it; its row ends Success. */
    fun onActivityResult(result: Uri?) {
        val certificate = currentCertificate ?: return
        val output = result?.let { context.contentResolver.openOutputStream(it) } ?: return
        updateLoadingState(certificate.id, GlobalStatsRequest.Loading)
        viewModelScope.launch {
            val written = writeCertificate(certificate.url, output)
            updateLoadingState(certificate.id, if (written) GlobalStatsRequest.Success else GlobalStatsRequest.Pending)
        }
    }

    /** Copies [url]'s body into [output] off the main thread; true when it all arrived (the flow's last value is Idle). */
    private suspend fun writeCertificate(url: String, output: OutputStream): Boolean {
        var last: Any? = null
        flow(DownloadProgressFlow(url, client, output)).flowOn(Dispatchers.IO).collect { last = it }
        return last is Idle
    }

    fun updateLoadingState(id: Long, state: GlobalStatsRequest) {
        _state.value = _state.value.copy(certificates = _state.value.certificates?.map {
            if (it.certificate.id == id) it.copy(state = state) else it
        })
    }
}
