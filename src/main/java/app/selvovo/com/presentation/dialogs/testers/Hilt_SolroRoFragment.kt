package app.selvovo.com.presentation.dialogs.testers

import androidx.lifecycle.ViewModelProvider
import app.selvovo.com.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.PortraitFragment
import ui.binding.SolroRoFragmentBinding

/**
 * SolroRoFragment's Hilt base (the generated class was lost): its view model (app.solroro.SolroRoViewModel) comes from
 * the graph's view-model map through Hilt's factory.
 */
abstract class Hilt_SolroRoFragment : PortraitFragment<SolroRoFragmentBinding>(R.layout.solro_ro_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
