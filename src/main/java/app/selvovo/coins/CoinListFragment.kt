package app.selvovo.coins

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.selvovo.com.R
import app.selvovo.com.databinding.TradingSelectCurrencyPairTabFragmentBinding
import callbacks.ItemClickCallback
import ui.PortraitFragment

/**
 * One page of the currency pair picker; its [CurrencyPairTab] comes in the "tab" argument. It lists the tab's pairs
 * of the dialog's view model ([viewModel], shared with the dialog) and marks the selected one.
 */
class CoinListFragment :
    PortraitFragment<TradingSelectCurrencyPairTabFragmentBinding>(R.layout.trading_select_currency_pair_tab_fragment) {

    override val bindingFactory: (android.view.View) -> TradingSelectCurrencyPairTabFragmentBinding =
        CurrencyPairTabBindingFactory.INSTANCE

    val viewModel by viewModels<SelectCurrencyPairViewModel>({ requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tab = requireArguments().getSerializable("tab") as CurrencyPairTab
        val adapter = PairAdapter(localization, ItemClickCallback(this))
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
        // The view model gives no rates: a row's rate and change stay empty.
        launch(viewModel.viewState) { state ->
            adapter.selectedCurrencyId = state.selected
            adapter.items = state.currencyPairs[tab].orEmpty().map { SelectCurrencyModel(it, null, null) }
            adapter.notifyDataSetChanged()
        }
    }
}
