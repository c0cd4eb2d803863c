package app.selvovo.com.presentation.home.lobby.daily

import androidx.lifecycle.ViewModelProvider
import app.di.FragmentCImpl
import app.selvovo.com.R
import app.selvovo.com.databinding.DailyBonusesFragmentBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import localization.LocalizationManager
import ui.PortraitFragment

/**
 * DailyBonusesFragment's Hilt base (the generated class was lost): its view model (app.bonus.daily.DailyBonusesViewModel)
 * comes from the graph's view-model map through Hilt's factory; `localization()` is the graph's localization.
 */
abstract class Hilt_DailyBonusesFragment : PortraitFragment<DailyBonusesFragmentBinding>(R.layout.daily_bonuses_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun localization(): LocalizationManager =
        (generatedComponent() as FragmentCImpl).appComponent.localizationProvider.get() as LocalizationManager
}
