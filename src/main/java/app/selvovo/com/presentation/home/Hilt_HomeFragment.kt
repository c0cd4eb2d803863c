package app.selvovo.com.presentation.home

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.deeplink.LinkParams
import app.di.FragmentCImpl
import app.interstitial.InterstitialAdsManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.selvovo.com.R
import ui.binding.HomeFragmentBinding
import ui.PortraitFragment

/**
 * HomeFragment's Hilt base (the generated class was lost): its view model (app.tournament.jobs.LobbyViewModel) comes from
 * the graph's view-model map through Hilt's factory, and the graph injects its interstitial ads and link
 * params (the activity's, as MainActivity gets them) as it attaches.
 */
abstract class Hilt_HomeFragment : PortraitFragment<HomeFragmentBinding>(R.layout.home_fragment), GeneratedComponentManager<Any> {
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
        (this as HomeFragment).interstitialAdLoader = component.activityComponent.dataStoreProvider.get() as InterstitialAdsManager
        linkParams = component.activityComponent.rateProvider.get() as LinkParams
    }
}
