package app.selvovo.com.presentation.dordevo.realestate.bought

import androidx.lifecycle.ViewModelProvider
import app.selvovo.com.R
import app.selvovo.com.databinding.IeReBoughtDialogBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.InAppMessageDialog

/**
 * REBoughtDialogFragment's Hilt base (the generated class was lost): its view model (app.dordevo.realestate.ReBoughtViewModel)
 * comes from the graph's view-model map through Hilt's factory.
 */
abstract class Hilt_REBoughtDialogFragment :
    InAppMessageDialog<IeReBoughtDialogBinding>(R.layout.ie_re_bought_dialog), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
