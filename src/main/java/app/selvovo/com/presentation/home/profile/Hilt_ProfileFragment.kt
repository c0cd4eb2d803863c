package app.selvovo.com.presentation.home.profile

import android.content.Context
import app.di.FragmentCImpl
import app.interstitial.InterstitialAdsManager
import app.scratch.BaseBindingFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.binding.ProfileFragmentBinding

/**
 * ProfileFragment's Hilt base (the generated class was lost): the activity graph injects its interstitial ads manager as it
 * attaches. Its view model is its parent's (the home tabs').
 */
abstract class Hilt_ProfileFragment : BaseBindingFragment<ProfileFragmentBinding>(3), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (injected) return
        injected = true
        (this as ProfileFragment).interstitialAdLoader =
            (generatedComponent() as FragmentCImpl).activityComponent.dataStoreProvider.get() as InterstitialAdsManager
    }
}
