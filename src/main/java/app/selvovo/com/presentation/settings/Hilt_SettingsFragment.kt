package app.selvovo.com.presentation.settings

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.selvovo.com.R
import ui.PortraitFragment
import app.selvovo.com.databinding.SettingsFragmentBinding

/**
 * SettingsFragment's Hilt base (the generated class was lost): its view model (app.home.HomeViewModel) comes from the graph's
 * view-model map through Hilt's factory.
 */
abstract class Hilt_SettingsFragment : PortraitFragment<SettingsFragmentBinding>(R.layout.settings_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
