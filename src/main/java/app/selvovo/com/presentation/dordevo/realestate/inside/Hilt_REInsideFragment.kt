/*
 * Fills in REInsideFragment's collaborators when it attaches: the fragment's component supplies
 * the localization manager from the app graph and both ad loaders from the activity graph. View
 * models come from Hilt's fragment factory, which wraps the default one. Because this happens in
 * onAttach, the fields are usable from onCreate on, but not in the subclass's constructor or field
 * initializers.
 */
package app.selvovo.com.presentation.dordevo.realestate.inside

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import ads.reward.RewardFacade
import app.di.FragmentCImpl
import app.interstitial.InterstitialAdsManager
import app.scratch.BaseBindingFragment
import app.selvovo.com.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import localization.LocalizationManager
import ui.binding.RealEstateInsideBinding

/**
 * REInsideFragment's Hilt base (the generated class was lost): its view model (app.payments.CityViewModel) comes from the
 * graph's view-model map through Hilt's factory; its localization, interstitial and rewarded-ad loaders from the graph.
 */
abstract class Hilt_REInsideFragment :
    BaseBindingFragment<RealEstateInsideBinding>(R.layout.real_estate_inside), GeneratedComponentManager<Any> {
    /**
     * Built on first use, which is either onAttach or the view-model factory getter.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        // super.onAttach runs first so the fragment has its host before the component is looked
        // up.
        super.onAttach(context)
        // If the component is not a FragmentCImpl, this cast throws ClassCastException and
        // attaching fails.
        val component = generatedComponent() as FragmentCImpl
        localization = component.appComponent.localizationProvider.get() as LocalizationManager
        (this as REInsideFragment).interstitialAdLoader = component.activityComponent.dataStoreProvider.get() as InterstitialAdsManager
        rewardedAdLoader = component.activityComponent.timerProvider.get() as RewardFacade
    }
}
