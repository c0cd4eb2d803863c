package app.selvovo.chart

import androidx.lifecycle.ViewModelProvider
import app.selvovo.com.R
import app.selvovo.com.databinding.TournamentGlobalFragmentBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.PortraitFragment

/**
 * TournamentGlobalFragment's Hilt base (the generated class was lost): its view model (HomeViewModel) comes from the
 * graph's view-model map through Hilt's factory.
 */
abstract class Hilt_TournamentGlobalFragment :
    PortraitFragment<TournamentGlobalFragmentBinding>(R.layout.tournament_global_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
