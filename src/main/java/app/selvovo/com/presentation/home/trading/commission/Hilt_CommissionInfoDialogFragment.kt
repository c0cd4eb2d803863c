package app.selvovo.com.presentation.home.trading.commission

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.selvovo.com.R
import base.BaseDialogFragment
import ui.binding.CommissionInfoDialogFragmentBinding

/**
 * CommissionInfoDialogFragment's Hilt base (the generated class was lost): its view model (TradeParamsViewModel) comes from the graph's
 * view-model map through Hilt's factory.
 */
abstract class Hilt_CommissionInfoDialogFragment : BaseDialogFragment<CommissionInfoDialogFragmentBinding>(R.layout.commission_info_dialog_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
