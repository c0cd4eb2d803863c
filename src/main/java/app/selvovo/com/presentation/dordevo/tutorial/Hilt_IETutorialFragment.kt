package app.selvovo.com.presentation.dordevo.tutorial

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.selvovo.com.R
import controller.TutorialController
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import databinding.IeTutorialFragmentBinding
import ui.PortraitFragment

/**
 * IETutorialFragment's Hilt base (the generated class was lost): its view model (IETutorialViewModel) comes from the
 * graph's view-model map through Hilt's factory; its tutorial controller is the screen's own, made as it attaches.
 */
abstract class Hilt_IETutorialFragment :
    PortraitFragment<IeTutorialFragmentBinding>(R.layout.ie_tutorial_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (this as IETutorialFragment).tutorialController = TutorialController()
    }
}
