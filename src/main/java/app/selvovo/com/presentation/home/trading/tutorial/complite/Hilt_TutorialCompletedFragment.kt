package app.selvovo.com.presentation.home.trading.tutorial.complite

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentCImpl
import app.interstitial.InterstitialAdsManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.selvovo.com.R
import ui.InAppMessageDialog
import ui.binding.TutorialCompleteFragmentBinding

/**
 * TutorialCompletedFragment's Hilt base (the generated class was lost): its view model (tutorial2.TutorialViewModel) comes
 * from the graph's view-model map through Hilt's factory, and the graph injects its interstitial ads (the activity's, as
 * HomeFragment gets them) as it attaches.
 */
abstract class Hilt_TutorialCompletedFragment : InAppMessageDialog<TutorialCompleteFragmentBinding>(R.layout.tutorial_complete_fragment),
    GeneratedComponentManager<Any> {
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
        (this as TutorialCompletedFragment).interstitialAdLoader = component.activityComponent.dataStoreProvider.get() as InterstitialAdsManager
    }
}
