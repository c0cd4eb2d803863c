/*
 * Lists certificates in a paged list with a native ad slot, and carries out the view model's
 * requests that need a fragment: navigation, a preview dialog, the system document picker and a
 * share sheet. Row taps for download, share and open go straight to the view model, which answers
 * through its events flow. Scrolling asks the view model for the next page. The document picker is
 * registered once in onCreate, and the chosen location goes back to the view model. The list is
 * refreshed from the state flow and is only submitted while an adapter exists, between
 * onViewCreated and onDestroyView.
 */
package app.selvovo.com.presentation.tournament.certificates

import analytics4.AnalyticsScreen.Certificates as CertificatesNativeAd
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.selvovo.com.R
import certificates.CertificatePreviewDialog
import certificates.CertificatesAdapter
import certificates.CertificatesViewModel
import certificates.DeleteFileRequest
import certificates.DownloadCertificateRequest
import certificates.SaveFileRequest
import databinding.CertificatesFragmentBinding
import kotlinx.coroutines.launch
import app.ads4.AdSlotFragment
import app.consent.ScrollPaginationListener as PaginationScrollListener
import localization.StringKeys as LocalizationKey

class CertificatesFragment : Hilt_CertificatesFragment() {

    private var adapter: CertificatesAdapter? = null
    private lateinit var resultLauncher: ActivityResultLauncher<String>
    private var downloader: Any? = null
    private var isRequestInProgress = false

    private val viewModel: CertificatesViewModel by viewModels()

    override val bindingInflater: (View) -> CertificatesFragmentBinding = CertificatesFragmentBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // CreateDocument with the PDF type opens the system picker to create a new file; the
        // callback gets the chosen Uri, or null if the user backs out, and forwards it unchanged.
        resultLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument("application/pdf")) { result ->
            viewModel.onActivityResult(result)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        downloader = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is released with the view, so the fragment holds no list adapter between
        // onDestroyView and the next onViewCreated, which builds a fresh one.
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdSlotFragment.addSlotFragment(this, R.id.nativeSlot, CertificatesNativeAd, null)
        // The three lambdas are passed in order as the download, share and row-click handlers;
        // each one only forwards the tapped certificate.
        adapter = CertificatesAdapter(
            localization,
            { certificate -> viewModel.onDownloadClick(certificate) },
            { certificate -> viewModel.onShareClick(certificate) },
            { certificate -> viewModel.onCertificateClick(certificate) }
        )
        with(binding) {
            rvCertificates.adapter = adapter
            rvCertificates.layoutManager = LinearLayoutManager(context)
            // The scroll listener calls loadNextPage; the value 10 is passed to it as given.
            rvCertificates.addOnScrollListener(PaginationScrollListener(10) { viewModel.loadNextPage() })
            tvTitle.text = localization.getString(LocalizationKey.certificates_title)
            tvEmptyTitle.text = localization.getString(LocalizationKey.certificates_empty_title)
            btnOpenTournament.text = localization.getString(LocalizationKey.certificates_open_tournament)
            // The title doubles as a back button by popping the back stack.
            tvTitle.setOnClickListener { findNavController().popBackStack() }
            btnInfo.setOnClickListener { viewModel.onInfoClick() }
            btnOpenTournament.setOnClickListener { viewModel.onOpenTournamentClick() }
        }
        val eventFlow = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            // Navigations, or the rows' requests, copied from CertificatesEventHandler's case 0 (out): the preview, the
            // document to pick for a download, the share sheet for a fetched file.
            eventFlow.collect { event ->
                when (event) {
                    is NavDirections -> findNavController().navigate(event)
                    is DownloadCertificateRequest -> CertificatePreviewDialog().also {
                        // The certificate travels in the dialog's arguments under the key
                        // "certificate", and arguments survive recreation of the dialog.
                        it.arguments = bundleOf("certificate" to event.certificate)
                    }.show(childFragmentManager, "CertificatePreview")
                    is DeleteFileRequest -> resultLauncher.launch(event.filename)
                    is SaveFileRequest -> startActivity(Intent().apply {
                        // ACTION_SEND with a single EXTRA_STREAM shares one file; what is actually
                        // started is the chooser wrapped around this intent and titled with the
                        // file's name.
                        action = Intent.ACTION_SEND
                        type = "application/pdf"
                        // Grants the receiving app read access to the content Uri; without it, the
                        // target app could not open the shared file.
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        // The authority is built as the package name plus ".provider" and has to
                        // match a FileProvider declared by the app, and the file must lie under
                        // one of its configured paths, or getUriForFile fails.
                        putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(requireActivity(), requireActivity().packageName + ".provider", event.file))
                    }.let { Intent.createChooser(it, event.file.name) })
                }
            }
        }
        val stateFlow = viewModel.state
        viewLifecycleOwner.lifecycleScope.launch {
            stateFlow.collect { state ->
                adapter?.submitList(state.certificates)
            }
        }
    }
}
