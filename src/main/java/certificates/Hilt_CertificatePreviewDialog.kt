package certificates

import androidx.lifecycle.ViewModelProvider
import app.selvovo.com.R
import app.selvovo.com.databinding.TournamentCertificatePreviewDialogBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.InAppMessageDialog

/**
 * CertificatePreviewDialog's Hilt base (HiltInjectedDialog's variant 2; the generated class was lost): view models come
 * through Hilt's factory; the localization and in-app message manager come from MainActivity's member injector, as for
 * the other dialogs.
 */
abstract class Hilt_CertificatePreviewDialog :
    InAppMessageDialog<TournamentCertificatePreviewDialogBinding>(R.layout.tournament_certificate_preview_dialog), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
