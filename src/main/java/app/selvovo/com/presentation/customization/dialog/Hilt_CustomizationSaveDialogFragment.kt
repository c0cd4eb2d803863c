package app.selvovo.com.presentation.customization.dialog

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.selvovo.com.R
import app.selvovo.com.databinding.CustomizationSaveDialogBinding
import base.BaseDialogFragment

/**
 * CustomizationSaveDialogFragment's Hilt base (the generated class was lost): its view model (CustomizationSaveViewModel) comes from the graph's
 * view-model map through Hilt's factory.
 */
abstract class Hilt_CustomizationSaveDialogFragment : BaseDialogFragment<CustomizationSaveDialogBinding>(R.layout.customization_save_dialog), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
