package app.selvovo.com.presentation.home.trading.currency

import androidx.lifecycle.ViewModelProvider
import app.selvovo.com.R
import base.BaseBindingDialogFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import databinding.SelectCurrencyPairBinding

/**
 * SelectCurrencyPairDialogFragment's Hilt base (the generated class was lost): its view model
 * (app.selvovo.coins.SelectCurrencyPairViewModel) comes from the graph's view-model map through Hilt's factory.
 */
abstract class Hilt_SelectCurrencyPairDialogFragment :
    BaseBindingDialogFragment<SelectCurrencyPairBinding>(R.layout.trading_select_currency_pair_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
