package app.selvovo.com.presentation.onboarding

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentCImpl
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.selvovo.com.R
import binding.StartBalanceBinding
import analytics3.AnalyticsRepository
import ui.PortraitFragment

/**
 * OnboardingFragment's Hilt base (the generated class was lost): its view model (app.balance.StartViewModel) comes from the graph's
 * view-model map through Hilt's factory, and the graph injects its analytics as it attaches.
 */
abstract class Hilt_OnboardingFragment : PortraitFragment<StartBalanceBinding>(R.layout.onboarding_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (injected) return
        injected = true
        val appComponent = (generatedComponent() as FragmentCImpl).appComponent
        (this as OnboardingFragment).analyticsRepository = appComponent.analyticsRepository.get() as AnalyticsRepository
    }
}
