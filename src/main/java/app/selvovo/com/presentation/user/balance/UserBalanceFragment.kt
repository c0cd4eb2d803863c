package app.selvovo.com.presentation.user.balance

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.selvovo.com.R
import app.adapter.BalanceTransactionsAdapter
import app.adapter.DashboardViewModel
import app.analytics.AnalyticsTracker
import app.analytics.WalletScreenEvent
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.AnalyticsReporter as EventLogger
import localization.StringKeys
import app.analytics2.WalletEvent
import app.screens.WalletScreen
import app.ads4.AdSlotFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ui.PortraitFragment
import ui.binding.UserBalanceFragmentBinding

@AndroidEntryPoint
class UserBalanceFragment :
    PortraitFragment<UserBalanceFragmentBinding>(R.layout.user_balance_fragment) {

    /**
     * Created in onCreate, so one adapter lives as long as the fragment and is reattached to each
     * new view.
     */
    private var adapter: BalanceTransactionsAdapter? = null

    val viewModel: DashboardViewModel by viewModels()

    override val bindingInflater: (View) -> UserBalanceFragmentBinding = UserBalanceFragmentBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = BalanceTransactionsAdapter(localization)
    }

    override fun onPause() {
        super.onPause()
        // Forwards the fragment's pause and resume to aspectRatioTransactions so it follows the
        // same lifecycle.
        binding.aspectRatioTransactions.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.aspectRatioTransactions.onResume()
    }

    override fun onStart() {
        super.onStart()
        AnalyticsTracker.trackScreen(WalletScreenEvent)
        AnalyticsReporter.report(AnalyticsEvent.Wallet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventLogger.log(WalletEvent.INSTANCE)
        AdSlotFragment.setupNativeSlot(this, R.id.nativeSlot, WalletScreen.WALLET, null)
        binding.run {
            tvUserBalanceTitle.setText(localization.getStringByKey(StringKeys.user_balance_title))
            tvProfitLabel.setText(localization.getStringByKey(StringKeys.wallet_profit))
            tvInvestedLabel.setText(localization.getStringByKey(StringKeys.wallet_invested))
            tvAvailableLabel.setText(localization.getStringByKey(StringKeys.wallet_available))
            tvOwnCapitalLabel.setText(localization.getStringByKey(StringKeys.wallet_own_capital))
            clProfit.setOnClickListener { viewModel.onProfitClick() }
            clBalanceInfo.setOnClickListener { }
            // Each group of icon, label, value and info icon shares one handler, so a tap anywhere
            // on a row opens the same info.
            arrayOf<View>(ivInvested, tvInvestedLabel, tvInvested, ivInvestedInfo).forEach {
                it.setOnClickListener { viewModel.onInvestedInfoClick() }
            }
            arrayOf<View>(ivAvailable, tvAvailableLabel, tvAvailable, ivAvailableInfo).forEach {
                it.setOnClickListener { viewModel.onAvailableInfoClick() }
            }
            arrayOf<View>(ivOwnCapital, tvOwnCapitalLabel, tvOwnCapital, ivOwnCapitalInfo).forEach {
                it.setOnClickListener { viewModel.onOwnCapitalInfoClick() }
            }
            arrayOf<View>(ivProfitInfo, tvProfitLabel, tvProfit, ivProfitLabel).forEach {
                it.setOnClickListener { viewModel.onProfitInfoClick() }
            }
            transactions.run {
                // onCreate always runs before onViewCreated, so the adapter is set here and
                // error() is reached only if that order breaks.
                adapter = this@UserBalanceFragment.adapter ?: error("Required value was null.")
                layoutManager = LinearLayoutManager(context)
            }
        }
        // Collection is scoped to the view lifecycle, so no list is submitted while the view is
        // gone. Each state replaces the whole list.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                adapter?.submitList(state.transactions)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs on the view lifecycle, so navigation is only attempted while this view exists.
            viewModel.events.collect { findNavController().navigate(it) }
        }
    }
}
