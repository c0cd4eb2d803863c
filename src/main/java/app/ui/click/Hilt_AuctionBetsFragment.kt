package app.ui.click

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentCImpl
import app.scratch.BaseBindingFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import localization.LocalizationManager
import ui.binding.ShimmerListBinding

/**
 * AuctionBetsFragment's Hilt base (the generated class was lost): its view models (app.ui.click.LotBetsViewModel, and the
 * auction screen's app.auction.LotDetailViewModel) come from the graph's view-model map through Hilt's factory, and the
 * graph injects its localization as it attaches.
 */
abstract class Hilt_AuctionBetsFragment : BaseBindingFragment<ShimmerListBinding>(13), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        localization = (generatedComponent() as FragmentCImpl).appComponent.localizationProvider.get() as LocalizationManager
    }
}
