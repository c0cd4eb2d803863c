package app.selvovo.com.presentation.customization

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentCImpl
import app.selvovo.com.R
import app.selvovo.com.databinding.NewCustomizationFragmentBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import localization.LocalizationManager
import ui.PortraitFragment

/**
 * CustomizationFragment's Hilt base (the generated class was lost): the graph injects its localization as it attaches;
 * its view model (app.market.ui.MarketplaceViewModel) comes from the graph's view-model map through Hilt's factory.
 */
abstract class Hilt_CustomizationFragment :
    PortraitFragment<NewCustomizationFragmentBinding>(R.layout.new_customization_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        localization = (generatedComponent() as FragmentCImpl).appComponent.localizationProvider.get() as LocalizationManager
    }
}
