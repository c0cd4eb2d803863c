package app.selvovo.coins

import app.selvovo.com.R
import app.selvovo.com.databinding.TradingSelectCurrencyPairTabFragmentBinding
import ui.PortraitFragment

/**
 * One page of the currency pair picker; its [CurrencyPairTab] comes in the "tab" argument.
 */
class CoinListFragment :
    PortraitFragment<TradingSelectCurrencyPairTabFragmentBinding>(R.layout.trading_select_currency_pair_tab_fragment) {

    override val bindingFactory: (android.view.View) -> TradingSelectCurrencyPairTabFragmentBinding =
        CurrencyPairTabBindingFactory.INSTANCE
}
