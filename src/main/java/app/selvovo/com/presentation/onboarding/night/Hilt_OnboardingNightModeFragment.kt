package app.selvovo.com.presentation.onboarding.night

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.selvovo.com.R
import binding.NightModeBinding
import ui.PortraitFragment

/**
 * OnboardingNightModeFragment's Hilt base (the generated class was lost): its view model (NightModeViewModel) comes from the graph's
 * view-model map through Hilt's factory.
 */
abstract class Hilt_OnboardingNightModeFragment : PortraitFragment<NightModeBinding>(R.layout.onboarding_night_mode_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
