package app.selvovo.com.presentation.rating.exp.host

import androidx.lifecycle.ViewModelProvider
import app.selvovo.com.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.PortraitFragment
import ui.binding.ExpRatingHostFragmentBinding

/**
 * ExpRatingHostFragment's Hilt base (the generated class was lost): its view model (app.rating.ExpRatingViewModel) and its
 * pages' (tournament3.ShareViewModel, which each page takes from it) come from the graph's view-model map through Hilt's factory.
 */
abstract class Hilt_ExpRatingHostFragment :
    PortraitFragment<ExpRatingHostFragmentBinding>(R.layout.exp_rating_host_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
