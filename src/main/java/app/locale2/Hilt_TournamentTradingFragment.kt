package app.locale2

import androidx.lifecycle.ViewModelProvider
import app.selvovo.com.R
import binding.TournamentTradingFragmentBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.PortraitFragment

/**
 * TournamentTradingFragment's Hilt base (the generated class was lost): its view model (TournamentTradingViewModel)
 * comes from the graph's view-model map through Hilt's factory.
 */
abstract class Hilt_TournamentTradingFragment :
    PortraitFragment<TournamentTradingFragmentBinding>(R.layout.tournament_trading_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
