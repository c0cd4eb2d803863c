/*
 * Renders each emitted balance state onto the lobby views. Loading flags swap spinners with text,
 * amounts get a dollar prefix, and the rating shows a percentage or a count. Each value is cast to
 * LobbyViewModel.BalanceState and applied through fragment._binding.
 */
package app.selvovo.com.presentation.home.lobby

import android.text.SpannableStringBuilder
import android.view.View

import app.selvovo.com.databinding.HomeLobbyFragmentBinding

import kotlinx.coroutines.flow.FlowCollector

import util.formatAmount
import util.numberFormat

class LobbyStateCollector<T>(private val fragment: LobbyFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The type parameter is unchecked, so a flow emitting anything other than BalanceState
        // fails here with ClassCastException.
        val state = value as LobbyViewModel.BalanceState
        // The !! throws NullPointerException if _binding is null when a state arrives, so
        // emissions must come only while the binding is set.
        with(fragment._binding!! as HomeLobbyFragmentBinding) {
            pbBalance.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            // Text goes INVISIBLE rather than GONE, so it keeps its layout space while its spinner
            // is shown. The spinner goes GONE once loading ends.
            tvYourBalance.visibility = if (state.isLoading) View.INVISIBLE else View.VISIBLE
            pbFreeBalance.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            tvFreeBalance.visibility = if (state.isLoading) View.INVISIBLE else View.VISIBLE
            pbInvestedBalance.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            tvInvestedBalance.visibility = if (state.isLoading) View.INVISIBLE else View.VISIBLE

            tvRating.visibility = if (state.isRatingLoading) View.INVISIBLE else View.VISIBLE
            pbRating.visibility = if (state.isRatingLoading) View.VISIBLE else View.GONE

            // The text is set on every emission regardless of the loading flags, so hidden views
            // already hold the latest values when they reappear.
            tvYourBalance.text = "$" + state.balance.formatAmount()
            tvInvestedBalance.text = "$" + state.investedBalance.formatAmount()
            tvFreeBalance.text = "$" + state.freeBalance.formatAmount()

            tvDeals.text = SpannableStringBuilder().run {
                append(numberFormat().format(state.dealsCount))
            }
            tvDeals.visibility = if (state.isDealsLoading) View.INVISIBLE else View.VISIBLE
            pbDeals.visibility = if (state.isDealsLoading) View.VISIBLE else View.GONE

            // A non-null rating of 5 shows ">5%". A null rating falls back to ratingCount run
            // through numberFormat.
            if (state.rating != null) tvRating.text = ">" + state.rating + "%" else tvRating.text = numberFormat().format(state.ratingCount)
        }
    }

}
