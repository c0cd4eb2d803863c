package app.selvovo.com.presentation.rating.exp

import android.content.Context
import app.di.FragmentCImpl
import app.interstitial.InterstitialAdsManager
import app.selvovo.com.R
import app.selvovo.com.databinding.ExpRatingFragmentBinding
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.PortraitFragment

/**
 * ExpRatingFragment's Hilt base (the generated class was lost): the activity graph injects its interstitial ads manager as
 * it attaches. Its view model is its parent's (the host's Hilt factory).
 */
abstract class Hilt_ExpRatingFragment : PortraitFragment<ExpRatingFragmentBinding>(R.layout.exp_rating_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (injected) return
        injected = true
        (this as ExpRatingFragment).interstitialAdLoader =
            (generatedComponent() as FragmentCImpl).activityComponent.dataStoreProvider.get() as InterstitialAdsManager
    }
}
