/*
 * Applies each flow emission to the user balance screen. A state emission is written field by
 * field into the fragment's view binding and transaction adapter. A message emission has its title
 * and text resolved through the fragment's localization and leads to a navigation to an info
 * destination. The collector keeps no state of its own and reads the fragment's binding and
 * adapter on every emit, so both must be set before collection starts.
 */
package app.adapter

import android.content.res.ColorStateList
import android.view.View
import app.selvovo.com.R
import ui.binding.UserBalanceFragmentBinding
import app.selvovo.com.presentation.user.balance.UserBalanceFragment
import app.di.ActionToInfo
import app.ui.extensions.bindAvatar
import app.ui.extensions.findNavController
import app.ui.extensions.getBindingColor
import app.ui.extensions.navigate
import app.ui.extensions.setPriceChange
import app.deeplink.CurrencyFormatter
import kotlinx.coroutines.flow.FlowCollector
import localization.StringKeys
import kotlin.NoWhenBranchMatchedException

// type 0 renders DashboardState values, any other type handles DashboardMessage values.
public class BalanceCollector constructor(
    public val fragment: UserBalanceFragment,
    public val type: Int
) : FlowCollector<Any?> {

    public override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                // An emission of any other class, or null, makes this cast throw
                // ClassCastException.
                val state = value as DashboardState
                // Both the !! and the cast throw if the fragment's binding is unset or is of
                // another class.
                val binding = fragment.binding!! as UserBalanceFragmentBinding

                // A count of 0 or below hides the badge, yet its text is still updated below.
                if (state.challengesCount > 0) {
                    binding.tvLightningBadge.visibility = View.VISIBLE
                } else {
                    binding.tvLightningBadge.visibility = View.GONE
                }

                binding.tvLightningBadge.text = state.challengesCount.toString()
                binding.tvBalance.text = "$".plus(
                    CurrencyFormatter.createRoundingFormat().format(state.balance)
                )
                binding.tvProfit.setPriceChange(
                    state.profit,
                    binding.getBindingColor(R.color.text_normal)
                )
                binding.tvInvested.text = "$".plus(
                    CurrencyFormatter.createRoundingFormat().format(state.invested)
                )
                binding.tvAvailable.text = "$".plus(
                    CurrencyFormatter.createRoundingFormat().format(state.available)
                )
                binding.tvListSize.text = fragment.localization.getStringByKey(
                    StringKeys.wallet_limits,
                    100
                )
                // INVISIBLE, unlike GONE, keeps the space of tvBalance in the layout while the
                // spinner shows in its place.
                if (state.balanceLoading) {
                    binding.pbLoading.visibility = View.VISIBLE
                    binding.tvBalance.visibility = View.INVISIBLE
                } else {
                    binding.pbLoading.visibility = View.GONE
                    binding.tvBalance.visibility = View.VISIBLE
                }
                binding.tvCoins.text = state.coins.toString()
                // Own capital is balance minus profit, e.g. balance 1500 and profit 300 give 1200,
                // which is formatted with the dollar prefix.
                binding.tvOwnCapital.text = "$".plus(
                    CurrencyFormatter.createRoundingFormat()
                        .format(state.balance - state.profit)
                )
                if (state.level != null) {
                    binding.tvLevel.visibility = View.VISIBLE
                    binding.pbUserProgress.visibility = View.VISIBLE
                } else {
                    binding.tvLevel.visibility = View.GONE
                    binding.pbUserProgress.visibility = View.GONE
                }
                // The text is written even when level is null; the view is GONE in that case, so
                // it stays hidden.
                binding.tvLevel.text = "Lvl " + state.level
                // The fraction is scaled by 100 and truncated, e.g. levelProgress 0.375 gives 37.
                binding.pbUserProgress.progress = (state.levelProgress * 100).toInt()
                if (state.balanceLoading) {
                    binding.pbAvailable.visibility = View.VISIBLE
                    binding.tvAvailable.visibility = View.INVISIBLE
                } else {
                    binding.pbAvailable.visibility = View.GONE
                    binding.tvAvailable.visibility = View.VISIBLE
                }

                val userBalanceAdapter = checkNotNull(fragment.adapter)
                val transactions = state.transactions
                // Comparing with != uses equals, so an equal list skips the full
                // notifyDataSetChanged rebind.
                if (userBalanceAdapter.items != transactions) {
                    userBalanceAdapter.items = transactions
                    userBalanceAdapter.notifyDataSetChanged()
                }

                // Acts only when the shimmer's visibility disagrees with the loading flag, so the
                // shimmer is started or stopped once per change rather than on every emission.
                if ((binding.shimmerList.visibility == View.VISIBLE) != state.loading) {
                    binding.shimmerList.visibility = if (state.loading) View.VISIBLE else View.GONE
                    if (state.loading) {
                        binding.shimmerList.startShimmer()
                    } else {
                        binding.shimmerList.stopShimmer()
                    }
                }

                binding.ivPhoto.backgroundTintList = ColorStateList.valueOf(
                    fragment.requireContext().getColor(R.color.profile_photo_background)
                )

                // Only the MarketItem entries of customization reach bindAvatar, together with the
                // photo URL.
                state.customization.filterIsInstance<app.selvovo.com.domain.models.market.MarketItem>().toMutableList().bindAvatar(binding.ivPhoto, state.photoUrl)
            }

            else -> {
                // A non-null value of another class throws ClassCastException here; null passes
                // the nullable cast and is rejected by the check that follows, ending in
                // NoWhenBranchMatchedException.
                val message = value as DashboardMessage?
                if (message !is DashboardMessage) {
                    throw NoWhenBranchMatchedException()
                } else {
                    // The title and text are localization keys, resolved when emit runs and then
                    // passed to the navigation through the activity's nav controller.
                    fragment.requireActivity().findNavController().navigate(
                        ActionToInfo(
                            fragment.localization.getStringByKey(message.title),
                            fragment.localization.getStringByKey(message.text)
                        ),
                        false
                    )
                }
            }
        }
    }
}
