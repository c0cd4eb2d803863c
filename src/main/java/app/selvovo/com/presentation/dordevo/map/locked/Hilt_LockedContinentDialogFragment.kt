package app.selvovo.com.presentation.dordevo.map.locked

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.selvovo.com.R
import databinding.IeLockedContinentDialogBinding
import ui.InAppMessageDialog

/**
 * LockedContinentDialogFragment's Hilt base (the generated class was lost): its view model (app.dordevo.LockedContinentViewModel)
 * comes from the graph's view-model map through Hilt's factory.
 */
abstract class Hilt_LockedContinentDialogFragment :
    InAppMessageDialog<IeLockedContinentDialogBinding>(R.layout.ie_locked_continent_dialog), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
