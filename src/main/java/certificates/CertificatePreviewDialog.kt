package certificates

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import app.selvovo.com.databinding.TournamentCertificatePreviewDialogBinding
import ads.HiltInjectedDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.market.Certificate

@AndroidEntryPoint
class CertificatePreviewDialog : HiltInjectedDialog<TournamentCertificatePreviewDialogBinding>() {

    /**
     * Unlike the share dialog, this needs a parent fragment and throws IllegalStateException
     * without one.
     */
    private val viewModel: CertificateViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Read once, on first access. NONE is enough because it is only touched on the main thread.
     */
    private val certificate: Certificate by lazy(LazyThreadSafetyMode.NONE) {
        val arguments = requireArguments()
        val serializable = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable("certificate", Certificate::class.java)
        } else {
            arguments.getSerializable("certificate") as? Certificate
        }
        // Throws NullPointerException if the argument is missing or is not a Certificate.
        serializable!!
    }

    override val bindingFactory: (View) -> TournamentCertificatePreviewDialogBinding = CertificatePreviewBindingFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.WindowDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding()) {
            btnClose.setOnClickListener(PreviewClickListener(this@CertificatePreviewDialog, 0))
            ivShare.setOnClickListener(PreviewClickListener(this@CertificatePreviewDialog, 1))
            ivDownload.setOnClickListener(PreviewClickListener(this@CertificatePreviewDialog, 2))

            // Places 1 to 10 get a different preview image from all lower places.
            ivPreview.setImageResource(if (certificate.tournamentPlace <= 10L) 2131165562 else 2131165563)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Not wrapped in repeatOnLifecycle, so this keeps collecting until the view is
            // destroyed.
            viewModel.publicState.collect {
                val state = it as State
                // Both Loading and Waiting count as in progress for this certificate.
                val isLoading = state.list.orEmpty().any { it.id == certificate.id && (it.status == CertificateStatus.Loading || it.status == CertificateStatus.Waiting) }
                binding().progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE

                // Falls back to the argument copy when the list is null or lacks this id, so the
                // icons show its original status.
                val certificate = state.list.orEmpty().firstOrNull { it.id == certificate.id } ?: certificate
                binding().ivShare.visibility = if (certificate.status == CertificateStatus.Success) View.VISIBLE else View.GONE
                binding().ivDownload.visibility = if (certificate.status == CertificateStatus.Success) View.VISIBLE else View.GONE
                binding().ivSuccess.visibility = if (certificate.status == CertificateStatus.Success) View.VISIBLE else View.GONE
            }
        }
    }
}
