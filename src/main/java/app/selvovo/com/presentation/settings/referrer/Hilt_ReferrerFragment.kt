package app.selvovo.com.presentation.settings.referrer

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.selvovo.com.R
import base.BaseFragment
import ui.binding.ReferrerFragmentBinding

/**
 * ReferrerFragment's Hilt base (the generated class was lost): its view model (app.portfolio.ReferrerViewModel) comes
 * from the graph's view-model map through Hilt's factory.
 */
abstract class Hilt_ReferrerFragment : BaseFragment<ReferrerFragmentBinding>(R.layout.referrer_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
