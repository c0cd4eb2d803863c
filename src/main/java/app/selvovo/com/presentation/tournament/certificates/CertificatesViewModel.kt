/*
 * Shows tournament certificates and lets the user open, share or save them. Creation starts one
 * guarded load and a long-running observer. openCertificate remembers the chosen certificate in
 * currentCertificate; a later SaveCertificateAction writes it to a URI the user picked, while
 * sharing downloads it into the cache directory. Downloads run in viewModelScope and report
 * through callback objects that hold this ViewModel, and per-item progress goes through
 * setItemState.
 */
package app.selvovo.com.presentation.tournament.certificates

import logging.Logs
import callback.CertificateCallback
import filecallback.CertificateFileCallback
import base.BaseViewModel
import androidx.appcompat.widget.F1_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.market.Certificate
import certificates.CertificatesAction
import certificates.CertificatesActions
import certificates.CertificatesEvent
import certificates.CertificatesState
import certificates.CertificatesUpdate
import certificates.ItemLoadState
import certificates.NavigateBack
import certificates.NavigateHome
import certificates.OpenCertificateAction
import certificates.OpenCertificateEvent
import certificates.SaveCertificateAction
import certificates.ShareCertificateAction
import certificates.ShareEvent
import certificates.ShowFileEvent
import certificates.UpdateItemState
import certificates.fetchCertificates
import certificates.observeCertificates
import certificates.writeCertificate
import appcontext.AppContextHolder
import java.io.File

/**
 * The initial state reads the companion isDebugMode at construction, so later changes to that flag
 * do not reach an existing instance.
 */
class CertificatesViewModel(
    private val dependencies: F1_2,
) : BaseViewModel<CertificatesState, CertificatesEvent>(
    CertificatesState(isDebugMode = isDebugMode),
) {

    /**
     * Set by openCertificate before its URL check, so it also holds certificates that have no URL.
     * Saving does nothing until it is set.
     */
    private var currentCertificate: Certificate? = null

    private var initialLoadPending = true

    init {
        loadCertificates()
        viewModelScope.launch { observeCertificates() }
    }

    fun loadCertificates() {
        Logs.logger.log()
        // Returns early while a load is running or once initialLoadPending is false, so Refresh
        // cannot start a second fetch under those conditions.
        if (state.value.isLoading || !initialLoadPending) {
            return
        }
        setState(CertificatesUpdate.Loading)
        viewModelScope.launch { fetchCertificates() }
    }

    private var currentTitle: String? = null

    fun onAction(action: CertificatesAction) {
        when (action) {
            CertificatesActions.Back -> {
                sendEvent(NavigateBack)
            }

            CertificatesActions.Close -> {
                sendEvent(NavigateHome)
            }

            CertificatesActions.Refresh -> {
                loadCertificates()
            }

            is OpenCertificateAction -> {
                openCertificate(action.certificate, action.share)
            }

            is SaveCertificateAction -> {
                val certificate = currentCertificate ?: return
                // The item is marked loading first. If the resolver returns no stream for the URI,
                // the action ends here and the item stays in that state.
                setItemState(certificate.id, ItemLoadState.Loading)

                val parcelFileDescriptor =
                    (dependencies.e as AppContextHolder)
                        .context
                        .contentResolver
                        .openOutputStream(action.uri)
                        ?: return

                viewModelScope.launch {
                    writeCertificate(
                        url = certificate.url,
                        output = parcelFileDescriptor,
                        callback = CertificateCallback(27, this@CertificatesViewModel, certificate),
                    )
                }
            }

            is ShareCertificateAction -> {
                sendEvent(ShareEvent(file = action.value))
            }
        }
    }

    private fun openCertificate(certificate: Certificate, share: Boolean) {
        // Looked up by id in the current items. A null list or an unknown id ends the call
        // silently.
        val item = state.value.items?.find {
            it.certificate?.id == certificate.id
        } ?: return
        val certitificate = item.certificate ?: return

        currentCertificate = certitificate
        // When the URL is empty nothing is downloaded, and the screen gets the certificate and the
        // share flag in an event.
        if (certitificate.url.isEmpty()) {
            sendEvent(
                OpenCertificateEvent(
                    certificate = certificate,
                    share = share,
                ),
            )
            return
        }

        if (share) {
            setItemState(certificate.id, ItemLoadState.Loading)

            // The cache file is named after the last path segment of the URL, so a URL ending in
            // files/cert.pdf gives cert.pdf.
            File(
                (dependencies.e as AppContextHolder).context.cacheDir,
                currentCertificate!!.url.split("/").lastOrNull() ?: "certificate.pdf",
            ).also { file ->
                val url = currentCertificate!!.url
                // Opening this stream truncates any cached file with the same name before the
                // download starts.
                val output = file.outputStream()
                val callback = CertificateFileCallback(this, file, certificate, 12)
                viewModelScope.launch {
                    writeCertificate(
                        url = url,
                        output = output,
                        callback = callback,
                    )
                }
            }
        } else {
            // Opening without sharing sends only the derived file name, and no download happens
            // here.
            sendEvent(
                ShowFileEvent(
                    file = currentCertificate!!.url.split("/").lastOrNull() ?: "certificate.pdf",
                ),
            )
        }
    }

    private fun setItemState(id: Long, state: ItemLoadState) {
        setState(UpdateItemState(id, state))
    }

    companion object {
        var isDebugMode = false
    }
}
