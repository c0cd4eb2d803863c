package app.selvovo.com.presentation.dordevo.realestate.renovation

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import ads.reward.RewardFacade
import app.di.FragmentCImpl
import app.selvovo.com.R
import base.BaseFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.binding.RenovationBinding

/**
 * RERenovationFragment's Hilt base (the generated class was lost): its view model (app.dordevo.repair.CityViewModel)
 * comes from the graph's view-model map through Hilt's factory, its rewarded-ad facade from the activity's component.
 */
abstract class Hilt_RERenovationFragment :
    BaseFragment<RenovationBinding>(R.layout.renovation), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (this as RERenovationFragment).rewardedAdLoader =
            (generatedComponent() as FragmentCImpl).activityComponent.timerProvider.get() as RewardFacade
    }
}
