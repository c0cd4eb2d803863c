package ads

import androidx.lifecycle.ViewModelProvider
import app.selvovo.com.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.InAppMessageDialog
import ui.binding.RewardDialogBinding

/**
 * RouletteWinDialog's Hilt base (HiltInjectedDialog's variant 0; the generated class was lost): the roulette's view
 * model comes through Hilt's factory; the localization and in-app message manager come from MainActivity's member
 * injector, as for the other dialogs.
 */
abstract class Hilt_RouletteWinDialog :
    InAppMessageDialog<RewardDialogBinding>(R.layout.reward_dialog), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
