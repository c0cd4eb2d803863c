package app.selvovo.com.presentation.dordevo.realestate.levelup

import androidx.lifecycle.ViewModelProvider
import app.selvovo.com.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.InAppMessageDialog
import ui.binding.LevelUpBinding

/**
 * RELevelUpDialog's Hilt base (the generated class was lost): its view model (app.realestate.LevelUpViewModel) comes
 * from the graph's view-model map through Hilt's factory.
 */
abstract class Hilt_RELevelUpDialog :
    InAppMessageDialog<LevelUpBinding>(R.layout.ie_level_up_dialog), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
