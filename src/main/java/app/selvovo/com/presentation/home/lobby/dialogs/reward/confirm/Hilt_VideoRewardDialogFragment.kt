package app.selvovo.com.presentation.home.lobby.dialogs.reward.confirm

import android.content.Context
import ads.reward.RewardAdManager
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentCImpl
import app.selvovo.com.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.InAppMessageDialog
import ui.binding.VideoRewardDialogBinding

/**
 * VideoRewardDialogFragment's Hilt base (the generated class was lost): its view model (app.feature.payout.PayoutViewModel)
 * comes from the graph's view-model map through Hilt's factory; as the dialog attaches, its @Inject reward ad manager
 * gets the activity's (the activity component's provider 0, the one MainActivity holds), as WaitAdDialogFragment's base.
 */
abstract class Hilt_VideoRewardDialogFragment :
    InAppMessageDialog<VideoRewardDialogBinding>(R.layout.video_reward_dialog), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (this as VideoRewardDialogFragment).rewardedAdController =
                (generatedComponent() as FragmentCImpl).activityComponent.gameServiceProvider.get() as RewardAdManager
        }
    }
}
