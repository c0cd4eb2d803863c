package app.selvovo.com.presentation.settings.promocode

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.promocode.ReferralState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ui.binding.PromocodeFragmentBinding

/** The screen's lost state collector: loading, the code's error, the referrer found and the referral stats. */
internal fun Flow<ReferralState>.observeState(binding: PromocodeFragmentBinding, fragment: Fragment) =
    observe(fragment) { state ->
        with(binding) {
            pbLoading.isVisible = state.loading
            tvError.isVisible = state.hasError
            val referred = !state.refName.isNullOrEmpty()
            if (referred) etCode.setText(state.refName)
            etCode.isEnabled = !referred
            btnAccept.isVisible = !referred
            ivCheck.isVisible = referred
            tvCountReferrals.text = (state.referralStats?.referrals ?: 0).toString()
            tvSum.text = (state.referralStats?.money ?: 0.0).toString()
        }
    }

/** Collects the flow while the fragment's view lives (the lost `observe`). */
internal fun <T> Flow<T>.observe(fragment: Fragment, action: (T) -> Unit) {
    fragment.viewLifecycleOwner.lifecycleScope.launch { collect { action(it) } }
}

/** The screen's lost event handler: this version's view model sends no event on its eventFlow. */
internal fun handleEvent(event: Any) = Unit
