package app.selvovo.com.presentation.tournament.certificates

import androidx.lifecycle.ViewModelProvider
import app.selvovo.com.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import databinding.CertificatesFragmentBinding
import ui.PortraitFragment

/**
 * CertificatesFragment's Hilt base (the generated class and its `injection.InjectedFragment` base were lost): its view
 * model (certificates.CertificatesViewModel) comes from the graph's view-model map through Hilt's factory.
 */
abstract class Hilt_CertificatesFragment :
    PortraitFragment<CertificatesFragmentBinding>(R.layout.certificates_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
