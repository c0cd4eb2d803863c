package app.selvovo.com.presentation.settings.promocode

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.selvovo.com.R
import base.BaseFragment
import ui.binding.PromocodeFragmentBinding

/**
 * PromocodeFragment's Hilt base (the generated class was lost): its view model (app.promocode.ReferralViewModel) comes
 * from the graph's view-model map through Hilt's factory.
 */
abstract class Hilt_PromocodeFragment : BaseFragment<PromocodeFragmentBinding>(R.layout.promocode_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
