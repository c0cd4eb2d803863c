/*
 * Reacts to values collected from flows of the certificates screen, choosing the handling by
 * caseIndex. Index 0 treats each value as a one-off event such as navigation, a dialog, file
 * picking or sharing, and any other index treats it as screen state. The event branch keeps the
 * share dialog in fragment.contextWrapper so that a later Option2 event can dismiss it. The state
 * branch reads fragment.binding with a non-null assertion, so it must only receive values while
 * the fragment's view exists.
 */
package certificates

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import app.selvovo.com.presentation.tournament.certificates.CertificatesFragment
import app.di.Directions
import kotlinx.coroutines.flow.FlowCollector
import app.game.proto.Analytics
import app.ui.extensions.navigate
import analytics.events.CertificatesNoEvent
import analytics.events.CertificatesYesEvent
import bundles.bundleOf
import localization.StringKeys
import ui.binding.TournamentCertificatesFragmentBinding

class CertificatesEventHandler(val fragment: CertificatesFragment, val caseIndex: Int) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (caseIndex) {
            0 -> {
                // Every value in this branch must be a SaveRequest; a different type fails the
                // cast, and an unlisted SaveRequest reaches the throwing else.
                when (val event = value as SaveRequest) {
                    SettingsEvent.Option1 -> {
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                    }
                    SettingsEvent.Option3 -> {
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                            directions = Directions.actionToTournament(),
                            fade = false
                        )
                    }
                    is GenerateCertificateRequest -> {
                        CertificateShareDialog().also {
                            it.arguments = bundleOf(
                                "certificate" to event.certificate,
                                "is_share" to event.isShare,
                            )
                        }.also {
                            fragment.contextWrapper = it
                        }.show(fragment.childFragmentManager, "CertificateName")
                    }
                    is DeleteFileRequest -> {
                        fragment.pickLocationLauncher.launch(event.fileName, null)
                    }
                    is SaveFileRequest -> {
                        // The authority is the package name plus ".provider", so a FileProvider
                        // must be declared under that name; the URI is then sent as a PDF through
                        // a chooser titled with the file name.
                        val fileuri = FileProvider.getUriForFile(fragment.requireActivity(), fragment.requireActivity().packageName + ".provider", event.file)

                        fragment.startActivity(Intent().apply {
                            action = Intent.ACTION_SEND
                            type = "application/pdf"
                            // Grants the receiving app read access to the content URI.
                            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            putExtra(Intent.EXTRA_STREAM, fileuri)
                        }.let { Intent.createChooser(it, event.file.name) })
                    }
                    SettingsEvent.Option2 -> {
                        fragment.contextWrapper?.dismiss()
                    }
                    is DownloadCertificateRequest -> {
                        CertificatePreviewDialog().also {
                            it.arguments = bundleOf("certificate" to event.certificate)
                        }.show(fragment.childFragmentManager, "CertificatePreview")
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val isLoaded = (value as CertificateDialogState).isLoaded
                val certificates = value.certificates
                // fragment.injected makes the analytics event fire once, on the first loaded
                // state: the yes event when the list has items, the no event when it is null or
                // empty.
                if (isLoaded && !fragment.injected) {
                    fragment.injected = true
                    if (certificates != null && certificates.isNotEmpty()) {
                        Analytics.logEvent(CertificatesYesEvent.instance)
                    } else {
                        Analytics.logEvent(CertificatesNoEvent.instance)
                    }
                }
                val binding = fragment.binding!! as TournamentCertificatesFragmentBinding
                // The empty view shows only when loading is done and there are no certificates:
                // not loaded gives GONE, loaded with three items gives GONE, and loaded with null
                // or an empty list gives VISIBLE.
                binding.llEmpty.visibility = if (!isLoaded || (certificates != null && !certificates.isEmpty())) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                fragment.adapter?.let { adapter ->
                    // The setter refreshes the list only when it changed
                    adapter.items = value.certificates ?: emptyList()
                }
                // Set on every state, even while the empty view is hidden, and chosen by whether
                // the user is a participant.
                binding.tvText.text = fragment.localization.get(key = if (value.isParticipant) StringKeys.certificates_empty_text_participant else StringKeys.certificates_empty_text)
            }
        }
    }

}
