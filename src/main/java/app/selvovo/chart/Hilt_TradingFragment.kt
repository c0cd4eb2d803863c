package app.selvovo.chart

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ads.reward.RewardFacade
import app.selvovo.com.R
import ui.PortraitFragment

/**
 * TradingFragment's Hilt base (the generated class was lost): its view models (TradingViewModel, ChartViewModel)
 * come from the graph's view-model map through Hilt's factory, and it injects the rewarded-ad facade.
 */
abstract class Hilt_TradingFragment : PortraitFragment<TradingFragmentBinding>(R.layout.trading_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (this as TradingFragment).rewardedAdLoader =
            (generatedComponent() as app.di.FragmentCImpl).activityComponent.timerProvider.get() as RewardFacade
    }
}
