package app.selvovo.com.presentation.dialogs.notenoughmoney

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ads.reward.RewardFacade
import app.selvovo.com.R
import ui.LocalizedDialogFragment

/**
 * NotEnoughMoneyDialogFragment's Hilt base (the generated class was lost): its view model
 * (notenoughmoney.NotEnoughMoneyViewModel) comes from the graph's view-model map through Hilt's factory, and it
 * injects the rewarded-ad facade.
 */
abstract class Hilt_NotEnoughMoneyDialogFragment :
    LocalizedDialogFragment(R.layout.not_enough_money_dialog), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (this as NotEnoughMoneyDialogFragment).rewardedAdController =
            (generatedComponent() as app.di.FragmentCImpl).activityComponent.timerProvider.get() as RewardFacade
    }
}
