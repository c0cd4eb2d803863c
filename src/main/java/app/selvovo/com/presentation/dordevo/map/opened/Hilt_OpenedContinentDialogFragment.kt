package app.selvovo.com.presentation.dordevo.map.opened

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ads.reward.RewardFacade
import app.selvovo.com.R
import databinding.InvestEmpireOpenedBinding
import ui.InAppMessageDialog

/**
 * OpenedContinentDialogFragment's Hilt base (the generated class was lost): its view model (app.dordevo.dialog.ContinentViewModel)
 * comes from the graph's view-model map through Hilt's factory; its rewarded-ad facade from the activity's component.
 */
abstract class Hilt_OpenedContinentDialogFragment :
    InAppMessageDialog<InvestEmpireOpenedBinding>(R.layout.ie_opened_continent_dialog), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (this as OpenedContinentDialogFragment).rewardedAdLoader =
            (generatedComponent() as app.di.FragmentCImpl).activityComponent.timerProvider.get() as RewardFacade
    }
}
