package app.selvovo.com.presentation.deals.close.dialog

import ads.reward.RewardAdDispatcher
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.di.FragmentCImpl
import app.interstitial.InterstitialAdsManager
import app.selvovo.com.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.InAppMessageDialog

/**
 * DealClosedDialogFragment's Hilt base (the generated class was lost): its view model (app.selvovo.deals.DealClosedViewModel)
 * comes from the graph's view-model map through Hilt's factory; as it attaches, it gets the activity's rewarded-ad
 * dispatcher and interstitial ad manager (the ones MainActivity holds).
 */
abstract class Hilt_DealClosedDialogFragment :
    InAppMessageDialog<ViewBinding>(R.layout.deals_closed_dialog_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = (generatedComponent() as FragmentCImpl).activityComponent
        (this as DealClosedDialogFragment).rewardAdLoader = activity.syncProvider.get() as RewardAdDispatcher
        interstitialAdLoader = activity.dataStoreProvider.get() as InterstitialAdsManager
    }
}
