package app.selvovo.com.presentation.home.tournament.host

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.PortraitFragment
import ui.binding.HostTournamentFragmentBinding

/**
 * HostTournamentFragment's Hilt base (the generated class was lost): its view model (tournament.TutorialStartViewModel)
 * comes from the graph's view-model map through Hilt's factory.
 */
abstract class Hilt_HostTournamentFragment(layoutId: Int) :
    PortraitFragment<HostTournamentFragmentBinding>(layoutId), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
