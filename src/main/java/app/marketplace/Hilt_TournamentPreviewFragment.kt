package app.marketplace

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import ads.reward.RewardFacade
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.PortraitFragment
import ui.binding.TournamentPreviewFragmentBinding

/**
 * TournamentPreviewFragment's Hilt base (the generated class was lost): its view model (TournamentPreviewViewModel)
 * comes from the graph's view-model map through Hilt's factory, and it injects the rewarded-ad facade.
 */
abstract class Hilt_TournamentPreviewFragment(layoutId: Int) :
    PortraitFragment<TournamentPreviewFragmentBinding>(layoutId), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (this as TournamentPreviewFragment).rewardAdLoader =
            (generatedComponent() as app.di.FragmentCImpl).activityComponent.timerProvider.get() as RewardFacade
    }
}
