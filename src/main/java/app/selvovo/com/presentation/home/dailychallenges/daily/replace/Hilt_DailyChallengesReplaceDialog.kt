package app.selvovo.com.presentation.home.dailychallenges.daily.replace

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ads.reward.RewardFacade
import app.selvovo.com.R
import ui.InAppMessageDialog
import ui.binding.DailyChallengesReplaceDialogBinding

/**
 * DailyChallengesReplaceDialog's Hilt base (the generated class was lost): its view model
 * (DailyChallengesReplaceDialogViewModel) comes from the graph's view-model map through Hilt's factory; its rewarded-ad
 * facade from the activity's component.
 */
abstract class Hilt_DailyChallengesReplaceDialog :
    InAppMessageDialog<DailyChallengesReplaceDialogBinding>(R.layout.daily_challenges_replace_dialog), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (this as DailyChallengesReplaceDialog).rewardedAdLoader =
            (generatedComponent() as app.di.FragmentCImpl).activityComponent.timerProvider.get() as RewardFacade
    }
}
