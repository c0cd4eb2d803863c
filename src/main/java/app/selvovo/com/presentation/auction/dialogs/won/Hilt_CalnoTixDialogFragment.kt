package app.selvovo.com.presentation.auction.dialogs.won

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.selvovo.com.R
import app.selvovo.com.databinding.CalnoTixDialogBinding
import ui.InAppMessageDialog

/**
 * CalnoTixDialogFragment's Hilt base (the generated class was lost): its view model (calnotix.CalnoTixViewModel)
 * comes from the graph's view-model map through Hilt's factory.
 */
abstract class Hilt_CalnoTixDialogFragment : InAppMessageDialog<CalnoTixDialogBinding>(R.layout.calno_tix_dialog), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
