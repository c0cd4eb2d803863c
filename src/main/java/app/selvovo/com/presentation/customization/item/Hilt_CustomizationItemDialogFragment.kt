package app.selvovo.com.presentation.customization.item

import androidx.lifecycle.ViewModelProvider
import app.selvovo.com.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.InAppMessageDialog
import ui.binding.CustomizationItemDialogBinding

/**
 * CustomizationItemDialogFragment's Hilt base (the generated class was lost): its view model
 * (app.customization.item.MarketItemViewModel) comes from the graph's view-model map through Hilt's factory.
 */
abstract class Hilt_CustomizationItemDialogFragment :
    InAppMessageDialog<CustomizationItemDialogBinding>(R.layout.customization_item_dialog), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
