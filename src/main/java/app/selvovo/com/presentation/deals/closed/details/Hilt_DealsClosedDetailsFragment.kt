package app.selvovo.com.presentation.deals.closed.details

import androidx.lifecycle.ViewModelProvider
import app.selvovo.com.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.PortraitFragment
import ui.binding.DealsClosedDetailsBinding

/**
 * DealsClosedDetailsFragment's Hilt base (the generated class was lost): its view models (DealsClosedDetailsViewModel,
 * ChartViewModel) come from the graph's view-model map through Hilt's factory.
 */
abstract class Hilt_DealsClosedDetailsFragment : PortraitFragment<DealsClosedDetailsBinding>(R.layout.deals_closed_details_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
