package app.selvovo.com.presentation.comeback_bonus

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import ads.reward.RewardFacade
import app.di.FragmentCImpl
import app.selvovo.com.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.PortraitFragment
import ui.binding.ComebackBonusFragmentBinding

/**
 * ComebackBonusFragment's Hilt base (the generated class was lost): its view model (app.comeback.RewardViewModel)
 * comes from the graph's view-model map through Hilt's factory; it injects the rewarded-ad facade as it attaches.
 */
abstract class Hilt_ComebackBonusFragment :
    PortraitFragment<ComebackBonusFragmentBinding>(R.layout.comeback_bonus_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (this as ComebackBonusFragment).rewardedAdLoader =
            (generatedComponent() as FragmentCImpl).activityComponent.timerProvider.get() as RewardFacade
    }
}
