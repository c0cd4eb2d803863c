package app.selvovo.com.presentation.deals.closed.rollback

import ads.reward.RewardAdDispatcher
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentCImpl
import app.selvovo.com.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import databinding.DealsRollbackDialogBinding
import ui.InAppMessageDialog

/**
 * RollbackDealsDialogFragment's Hilt base (the generated class was lost): its view model (pelvalix.RollbackDealsViewModel)
 * comes from the graph's view-model map through Hilt's factory; as it attaches, it gets the activity's rewarded-ad
 * dispatcher (the one MainActivity holds).
 */
abstract class Hilt_RollbackDealsDialogFragment :
    InAppMessageDialog<DealsRollbackDialogBinding>(R.layout.deals_rollback_dialog), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = (generatedComponent() as FragmentCImpl).activityComponent
        (this as RollbackDealsDialogFragment).rewardAdLoader = activity.syncProvider.get() as RewardAdDispatcher
    }
}
