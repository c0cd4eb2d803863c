package app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette

import ads.reward.RewardAdManager
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.coroutines2.InAppMessageManager
import app.di.FragmentCImpl
import app.selvovo.com.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import localization.LocalizationManager
import ui.PortraitFragment
import ui.binding.RouletteFragmentBinding

/**
 * RouletteFragment's Hilt base (the generated class was lost): as it attaches, the graph injects the activity's
 * rewarded-ad facade (the one MainActivity holds), the in-app message manager and the localization. Its view model
 * (RouletteSpinViewModel) is the activity's, from the graph's view-model map through Hilt's factory.
 */
abstract class Hilt_RouletteFragment :
    PortraitFragment<RouletteFragmentBinding>(R.layout.roulette_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (injected) return
        injected = true
        val component = generatedComponent() as FragmentCImpl
        (this as RouletteFragment).rewardedAdController = component.activityComponent.gameServiceProvider.get() as RewardAdManager
        inAppMessageController = component.appComponent.analyticsSource.get() as InAppMessageManager
        localization = component.appComponent.localizationProvider.get() as LocalizationManager
    }
}
