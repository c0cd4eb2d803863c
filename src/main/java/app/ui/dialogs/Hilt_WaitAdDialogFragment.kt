package app.ui.dialogs

import android.content.Context
import ads.reward.RewardAdManager
import ads.reward.RewardFacade
import app.di.FragmentCImpl
import app.selvovo.com.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.InAppMessageDialog
import ui.binding.WaitAdDialogBinding

/**
 * WaitAdDialogFragment's Hilt base (the generated class was lost): as the dialog attaches, its @Inject fields get
 * the activity's reward ad manager and reward facade (the activity component's providers 0 and 3, the ones
 * MainActivity holds), as Hilt's generated base did.
 */
abstract class Hilt_WaitAdDialogFragment : InAppMessageDialog<WaitAdDialogBinding>(R.layout.wait_ad_dialog), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            val activityComponent = (generatedComponent() as FragmentCImpl).activityComponent
            (this as WaitAdDialogFragment).rewardAdController = activityComponent.gameServiceProvider.get() as RewardAdManager
            admobRewardedAdLoader2 = activityComponent.timerProvider.get() as RewardFacade
        }
    }
}
