package app.selvovo.com.presentation.home.lobby.dialogs.referrer

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.selvovo.com.R
import app.selvovo.com.databinding.RewardReferrerDialogBinding
import ui.InAppMessageDialog

/**
 * RewardReferrerDialogFragment's Hilt base (the generated class was lost): its view model (app.reward.referrer.RewardReferrerViewModel)
 * comes from the graph's view-model map through Hilt's factory.
 */
abstract class Hilt_RewardReferrerDialogFragment : InAppMessageDialog<RewardReferrerDialogBinding>(R.layout.reward_referrer_dialog), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
