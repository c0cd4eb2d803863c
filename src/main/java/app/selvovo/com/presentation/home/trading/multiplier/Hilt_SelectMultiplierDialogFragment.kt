package app.selvovo.com.presentation.home.trading.multiplier

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.LocalizedDialogFragment

/**
 * SelectMultiplierDialogFragment's Hilt base (the generated class was lost): its view model
 * (app.multiplier.ui.MultiplierViewModel) comes from the graph's view-model map through Hilt's factory.
 */
abstract class Hilt_SelectMultiplierDialogFragment : LocalizedDialogFragment(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
