/*
 * Shows a dialog where the user enters a name before a certificate is shared or downloaded; the
 * "is_share" argument picks which. On view creation it registers a rewarded-ad observer for the
 * matching placement and hands the name field and confirm button to helper listeners. It also
 * starts two collectors that run only while the view is started: one renders the view model's
 * state, the other passes reward events on. onDestroyView removes the observer under the same
 * placement key, and onPause cancels the ad loader.
 */
package certificates

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.R
import app.selvovo.com.databinding.ShareDialogBinding
import ads.HiltInjectedDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import localization.StringKeys
import app.market.Certificate
import app.ui.dialogs.CertificateAdPlacement
import ads.reward.RewardEventBus
import ads.reward.RewardFacade

@AndroidEntryPoint
class CertificateShareDialog : HiltInjectedDialog<ShareDialogBinding>() {

    /**
     * The view model comes from the parent fragment or, failing that, the activity, so the dialog
     * and its host share one CertificateViewModel.
     */
    val viewModel: CertificateViewModel by viewModels(ownerProducer = { parentFragment ?: requireActivity() })

    @Inject
    lateinit var admobRewardedAdLoader2 : RewardFacade

    override val bindingFactory: (View) -> ShareDialogBinding = ShareDialogBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.WindowDialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The placement is rebuilt from the arguments so that unobserve gets the same key that
        // observe was given.
        val isShare = requireArguments().getBoolean("is_share")
        admobRewardedAdLoader2.unobserve(if (isShare) CertificateAdPlacement.CERTIFICATE_SHARE else CertificateAdPlacement.CERTIFICATE_DOWNLOAD, this)
    }

    override fun onPause() {
        super.onPause()
        // Pausing cancels any ad work in progress, so an ad is not left running while the dialog
        // is in the background.
        admobRewardedAdLoader2.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isShare = requireArguments().getBoolean("is_share")
        val arguments = requireArguments()
        // API 33 and later use the typed getSerializable. Older versions cast instead, which
        // yields null if the value is missing or not a Certificate.
        val certificate = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable("certificate", Certificate::class.java)
        } else {
            arguments.getSerializable("certificate") as? Certificate
        }
        // The observer is tied to this dialog and is given the certificate and share flag for
        // whatever it does once the reward arrives.
        admobRewardedAdLoader2.observe(if (isShare) CertificateAdPlacement.CERTIFICATE_SHARE else CertificateAdPlacement.CERTIFICATE_DOWNLOAD, this, CertificateNameHandler(this, certificate, isShare))
        with(binding()) {
            btnClose.setOnClickListener {
                dismiss()
            }
            tvTitle.text = localizer().get(StringKeys.certificates_generate_title)
            tvText.text = localizer().get(StringKeys.certificates_generate_text)
            etName.hint = localizer().get(StringKeys.certificates_generate_hint)
            etName.addTextChangedListener(NameTextWatcher(this, this@CertificateShareDialog))
            btnConfirm.text = localizer().get(if (isShare) StringKeys.certifciates_share else StringKeys.certificates_download)
            btnConfirm.setOnClickListener(NameConfirmClickListener(this, this@CertificateShareDialog, certificate, isShare))
            etName.setOnEditorActionListener(EditorActionListener(this, 0))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle stops collecting below STARTED and restarts on return, so the UI
            // is not updated while the dialog is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.publicState.collect(ViewStateCollector(this@CertificateShareDialog, 0))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                RewardEventBus.eventStream.collect(ViewStateCollector(this@CertificateShareDialog, 1))
            }
        }
    }
}
