package certificates

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import app.selvovo.com.databinding.TournamentCertificatePreviewDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.market.Certificate

@AndroidEntryPoint
class CertificatePreviewDialog : Hilt_CertificatePreviewDialog() {

    /**
     * Unlike the share dialog, this needs a parent fragment and throws IllegalStateException
     * without one. A Lazy field, because the Java click listener reads it.
     */
    @JvmField val viewModel = viewModels<CertificatesViewModel>(ownerProducer = { requireParentFragment() })
    /**
     * Read once, on first access. NONE is enough because it is only touched on the main thread. A Lazy field, because
     * the Java click listener reads it.
     */
    @JvmField val certificate: Lazy<Certificate> = lazy(LazyThreadSafetyMode.NONE) {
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
        with(binding) {
            btnClose.setOnClickListener(DialogClickListener(this@CertificatePreviewDialog, 0))
            ivShare.setOnClickListener(DialogClickListener(this@CertificatePreviewDialog, 1))
            ivDownload.setOnClickListener(DialogClickListener(this@CertificatePreviewDialog, 2))

            // Places 1 to 10 get a different preview image from all lower places.
            ivPreview.setImageResource(if (certificate.value.tournamentPlace <= 10L) 2131165562 else 2131165563)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Not wrapped in repeatOnLifecycle, so this keeps collecting until the view is
            // destroyed.
            viewModel.value.state.collect {
                val state = it
                val isLoading = state.certificates.orEmpty().any { it.certificate.id == certificate.value.id && it.state == GlobalStatsRequest.Loading }
                binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE

                // A list that is null or lacks this id shows none of the icons.
                val status = state.certificates.orEmpty().firstOrNull { it.certificate.id == certificate.value.id }?.state
                binding.ivShare.visibility = if (status == GlobalStatsRequest.Pending) View.VISIBLE else View.GONE
                binding.ivDownload.visibility = if (status == GlobalStatsRequest.Pending) View.VISIBLE else View.GONE
                binding.ivSuccess.visibility = if (status == GlobalStatsRequest.Success) View.VISIBLE else View.GONE
            }
        }
    }
}
