package app.selvovo.com.presentation.auth.signup.dialogs

import androidx.lifecycle.ViewModelProvider
import app.selvovo.com.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.InAppMessageDialog
import ui.binding.RegistrationTakeRewardDialogBinding

/**
 * RegistrationTakeRewardDialogFragment's Hilt base (the generated class was lost): its view model
 * (app.pricing.RewardViewModel) comes from the graph's view-model map through Hilt's factory.
 */
abstract class Hilt_RegistrationTakeRewardDialogFragment :
    InAppMessageDialog<RegistrationTakeRewardDialogBinding>(R.layout.registration_take_reward_dialog),
    GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
