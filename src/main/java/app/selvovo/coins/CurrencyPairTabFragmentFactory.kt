/*
 * Builds a CoinListFragment for one CurrencyPairTab and stores the tab in its arguments under the
 * "tab" key.
 */
package app.selvovo.coins

import androidx.core.os.bundleOf

object CurrencyPairTabFragmentFactory {
    fun createFragment(tab: CurrencyPairTab): CoinListFragment {
        return CoinListFragment().apply {
            arguments = bundleOf(
                "tab" to tab
            )
        }
    }
}
