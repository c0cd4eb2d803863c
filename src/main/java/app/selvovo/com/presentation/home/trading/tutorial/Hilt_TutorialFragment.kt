package app.selvovo.com.presentation.home.trading.tutorial

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.selvovo.com.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import tutorial.TutorialController
import ui.PortraitFragment
import ui.binding.TutorialFragmentBinding

/**
 * TutorialFragment's Hilt base (the generated class was lost): its view model comes from the graph's view-model map
 * through Hilt's factory, and it injects the app's one tutorial controller.
 */
abstract class Hilt_TutorialFragment : PortraitFragment<TutorialFragmentBinding>(R.layout.tutorial_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (this as TutorialFragment).tutorialController =
            (generatedComponent() as app.di.FragmentCImpl).appComponent.tutorialControllerProvider.get() as TutorialController
    }
}
