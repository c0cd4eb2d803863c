package app.selvovo.com.presentation.deals.prolong

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.selvovo.com.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.InAppMessageDialog

/**
 * ProlongDealDialogFragment's Hilt base (the generated class was lost): its view model (app.deals.ProlongDealViewModel)
 * comes from the graph's view-model map through Hilt's factory.
 */
abstract class Hilt_ProlongDealDialogFragment :
    InAppMessageDialog<ViewBinding>(R.layout.prolong_deal_dialog), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
