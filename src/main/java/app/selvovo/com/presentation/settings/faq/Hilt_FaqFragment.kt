package app.selvovo.com.presentation.settings.faq

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.selvovo.com.R
import ui.PortraitFragment
import ui.binding.FaqFragmentBinding

/**
 * FaqFragment's Hilt base (the generated class was lost): its view model (app.navigation.HelpViewModel) comes from the
 * graph's view-model map through Hilt's factory.
 */
abstract class Hilt_FaqFragment : PortraitFragment<FaqFragmentBinding>(R.layout.faq_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
