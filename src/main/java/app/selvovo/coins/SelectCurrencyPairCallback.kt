/*
 * Configures each tab of a three-tab TabLayout that TabLayoutMediator links to a pager. Position 0
 * is crypto, 1 is top losers and 2 is top gainers, in the same order as the adapter's type 0
 * pages. Each tab gets its prebuilt custom view and an uppercased localized label, and the last
 * two also get an icon.
 */
package app.selvovo.coins

import android.view.View
import app.selvovo.com.R
import app.selvovo.com.presentation.home.trading.currency.SelectCurrencyPairDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import localization.StringKeys

class SelectCurrencyPairCallback internal constructor(
    private val cryptoTabView: View,
    private val fragment: SelectCurrencyPairDialogFragment,
    private val losersTabView: View,
    private val gainersTabView: View
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tabView: TabLayout.Tab, position: Int) {
        val cryptoTab = cryptoTabView
        val fragment = fragment
        val losersTabView = losersTabView
        val gainersTabView = gainersTabView

        when (position) {
            0 -> {
                // The custom view is set first. The tab copies its text and icon into a custom
                // view only if that view has children with ids android.R.id.text1 and
                // android.R.id.icon.
                tabView.customView = cryptoTab

                // Kotlin's uppercase() is locale-invariant, so the case mapping does not follow
                // the device language.
                tabView.text = fragment.localization
                    .getStringByKey(StringKeys.currency_tab_crypto)
                    .uppercase()
            }
            1 -> {
                tabView.customView = losersTabView

                tabView.text = fragment.localization
                    .getStringByKey(StringKeys.currency_tab_top_losers)
                    .uppercase()

                tabView.setIcon(R.drawable.ic_currency_loser)
            }
            2 -> {
                tabView.customView = gainersTabView

                tabView.text = fragment.localization
                    .getStringByKey(StringKeys.currency_tab_top_gainers)
                    .uppercase()

                tabView.setIcon(R.drawable.ic_currency_gainer)
            }
            else -> throw IllegalArgumentException("TabLayout doesn't have the tab position ${position}")
        }
    }
}
