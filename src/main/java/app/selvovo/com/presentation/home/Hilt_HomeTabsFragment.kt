package app.selvovo.com.presentation.home

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.deeplink.LinkParams
import app.di.FragmentCImpl
import app.selvovo.com.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.PortraitFragment
import ui.binding.ViewPagerBinding

/**
 * HomeTabsFragment's Hilt base (the generated class was lost): the view models that its tabs take from it (the profile tab's
 * MarketViewModel) come from the graph's view-model map through Hilt's factory; the activity graph injects its link params.
 */
abstract class Hilt_HomeTabsFragment : PortraitFragment<ViewPagerBinding>(R.layout.home_tabs_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (injected) return
        injected = true
        (this as HomeTabsFragment).linkParams = (generatedComponent() as FragmentCImpl).activityComponent.rateProvider.get() as LinkParams
    }
}
