/*
 * Builds the wallet screen: balance labels from localization keys, info click targets per balance
 * row, a transaction list, a native ad slot and a list shimmer. The adapter is built once in
 * onCreate and reattached to each new RecyclerView. Balance state and events reach the view
 * through observeBalance with selectors 0 and 1, collected in the view lifecycle scope.
 */
package app.selvovo.com.presentation.user.balance

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.selvovo.com.R
import app.adapter.BalanceTransactionsAdapter
import app.adapter.BalanceInfoClickListener
import app.adapter.DashboardViewModel
import app.adapter.observeBalance
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.AnalyticsReporter as EventLogger
import localization.StringKeys
import app.analytics2.WalletEvent
import analytics4.AnalyticsScreen
import app.ads4.AdSlotFragment
import kotlinx.coroutines.launch
import ui.PortraitFragment
import ui.binding.UserBalanceFragmentBinding

class UserBalanceFragment : Hilt_UserBalanceFragment() {

    /**
     * Held by the fragment rather than the view, so the same adapter survives view recreation; it
     * is nullable only because it is set in onCreate.
     */
    var adapter: BalanceTransactionsAdapter? = null

    val viewModel: DashboardViewModel by viewModels()

    override val bindingInflater: (View) -> UserBalanceFragmentBinding = UserBalanceFragmentBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = BalanceTransactionsAdapter(localization)
    }

    override fun onPause() {
        super.onPause()
        // Forwards the fragment's pause and resume to the list's shimmer so it follows the
        // same lifecycle.
        binding.shimmerList.stopShimmer()
    }

    override fun onResume() {
        super.onResume()
        // The shimmer runs only while the fragment is resumed, and onResume always comes after
        // onViewCreated, so binding is ready here.
        binding.shimmerList.startShimmer()
    }

    override fun onStart() {
        super.onStart()
        AnalyticsTracker.trackScreen(RatingEvent.Wallet)
        AnalyticsReporter.report(WalletEvent.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventLogger is an alias for AnalyticsReporter, so WalletEvent.INSTANCE reaches the same
        // reporter both here and through report in onStart.
        EventLogger.log(WalletEvent.INSTANCE)
        AdSlotFragment.addSlotFragment(this, R.id.nativeSlot, AnalyticsScreen.WalletScreen, null)
        binding.run {
            tvTitle.setText(localization.getStringByKey(StringKeys.user_balance_title))
            tvProfitLabel.setText(localization.getStringByKey(StringKeys.wallet_profit))
            tvInvestedLabel.setText(localization.getStringByKey(StringKeys.wallet_invested))
            tvAvailableLabel.setText(localization.getStringByKey(StringKeys.wallet_available))
            tvOwnCapitalLabel.setText(localization.getStringByKey(StringKeys.wallet_own_capital))
            btnLightning.setOnClickListener(BalanceInfoClickListener(this@UserBalanceFragment, 0))
            // An empty listener still makes the balance card clickable, so it takes taps itself
            // and does nothing with them.
            vBalance.setOnClickListener { }
            // Icon, label, value and info icon of a row share one selector, so a tap anywhere on
            // the row gives the same result: 1 invested, 2 available, 3 own capital, 4 profit, and
            // 0 for the lightning button.
            arrayOf<View>(ivInvested, tvInvestedLabel, tvInvested, ivInvestedInfo).forEach {
                it.setOnClickListener(BalanceInfoClickListener(this@UserBalanceFragment, 1))
            }
            arrayOf<View>(ivAvailable, tvAvailableLabel, tvAvailable, ivAvailableInfo).forEach {
                it.setOnClickListener(BalanceInfoClickListener(this@UserBalanceFragment, 2))
            }
            arrayOf<View>(ivOwnCapital, tvOwnCapitalLabel, tvOwnCapital, ivOwnCapitalInfo).forEach {
                it.setOnClickListener(BalanceInfoClickListener(this@UserBalanceFragment, 3))
            }
            arrayOf<View>(ivProfitInfo, tvProfitLabel, tvProfit, ivProfitLabel).forEach {
                it.setOnClickListener(BalanceInfoClickListener(this@UserBalanceFragment, 4))
            }
            rvList.run {
                // onCreate always runs before onViewCreated, so the adapter is set by now.
                adapter = this@UserBalanceFragment.adapter ?: error("Required value was null.")
                // Inside run, context is the RecyclerView's own context.
                layoutManager = LinearLayoutManager(context)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collections are cancelled when the view is destroyed, so nothing touches a
            // stale binding.
            observeBalance(viewModel.state, this@UserBalanceFragment, 0)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            observeBalance(viewModel.events, this@UserBalanceFragment, 1)
        }
    }
}
