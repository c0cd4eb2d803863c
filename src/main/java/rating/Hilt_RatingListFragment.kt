package rating

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentCImpl
import app.interstitial.InterstitialAdsManager
import app.selvovo.com.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.PortraitFragment
import ui.binding.RatingListFragmentBinding

/**
 * RatingListFragment's Hilt base (the generated class was lost): its view model (RatingViewModel) comes from the graph's
 * view-model map through Hilt's factory, and the activity graph injects its interstitial ads manager as it attaches.
 */
abstract class Hilt_RatingListFragment : PortraitFragment<RatingListFragmentBinding>(R.layout.rating_list_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (injected) return
        injected = true
        (this as RatingListFragment).admobInterstitialAdLoader =
            (generatedComponent() as FragmentCImpl).activityComponent.dataStoreProvider.get() as InterstitialAdsManager
    }
}
