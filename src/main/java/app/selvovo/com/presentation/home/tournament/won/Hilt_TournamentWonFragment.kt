package app.selvovo.com.presentation.home.tournament.won

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.selvovo.com.R
import ui.binding.TournamentWonBinding
import ui.PortraitFragment

/**
 * TournamentWonFragment's Hilt base (the generated class was lost): its view model (app.state.TournamentWonViewModel) comes
 * from the graph's view-model map through Hilt's factory.
 */
abstract class Hilt_TournamentWonFragment : PortraitFragment<TournamentWonBinding>(R.layout.tournament_won_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
