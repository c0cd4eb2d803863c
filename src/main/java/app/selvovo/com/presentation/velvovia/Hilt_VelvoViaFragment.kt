package app.selvovo.com.presentation.velvovia

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import ads.reward.RewardFacade
import app.coroutines2.InAppMessageManager
import app.di.FragmentCImpl
import app.selvovo.com.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import localization.LocalizationManager
import ui.PortraitFragment
import ui.binding.VelvoViaFragmentBinding

/**
 * VelvoViaFragment's Hilt base (the generated class was lost): its view model (app.alsano.ChestViewModel) comes from
 * the graph's view-model map through Hilt's factory, and as it attaches the graph injects the localization, the
 * in-app message manager and the activity's rewarded-ad facade.
 */
abstract class Hilt_VelvoViaFragment :
    PortraitFragment<VelvoViaFragmentBinding>(R.layout.lucky_ball_fragment), GeneratedComponentManager<Any> {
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
        val fragment = this as VelvoViaFragment
        localization = component.appComponent.localizationProvider.get() as LocalizationManager
        fragment.inAppMessageController = component.appComponent.analyticsSource.get() as InAppMessageManager
        fragment.admobRewardedAdLoader2 = component.activityComponent.timerProvider.get() as RewardFacade
    }
}
