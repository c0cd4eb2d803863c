package app.selvovo.com.presentation.dordevo.map

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentCImpl
import app.interstitial.InterstitialAdsManager
import app.scratch.BaseBindingFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import databinding.MapFragmentBinding

/**
 * IEMapFragment's Hilt base (the generated class was lost): its view model (app.dordevo.state.MapViewModel) comes from
 * the graph's view-model map through Hilt's factory, and the activity graph injects its interstitial ads manager as it attaches.
 */
abstract class Hilt_IEMapFragment : BaseBindingFragment<MapFragmentBinding>(7), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (this as IEMapFragment).interstitialAdLoader =
            (generatedComponent() as FragmentCImpl).activityComponent.dataStoreProvider.get() as InterstitialAdsManager
    }
}
