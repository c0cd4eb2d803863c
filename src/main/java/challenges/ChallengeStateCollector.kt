/*
 * Receives values from a flow and acts on the host challenges fragment according to kind. Kind 0
 * treats each value as a HostChallengesState and redraws the header: experience, completed count,
 * avatar, level and progress, balance, coins, and the count badges on the first two tabs. Any
 * other kind treats each value as a MarketplaceSectionHolder and navigates to the marketplace. A
 * value of the wrong type throws ClassCastException.
 */
package challenges

import android.content.res.ColorStateList
import android.view.View
import androidx.navigation.fragment.findNavController
import app.adapter.ProfileTabClickListener
import app.selvovo.com.R
import ui.binding.HostChallengesFragmentBinding
import app.selvovo.com.presentation.home.dailychallenges.host.HostChallengesFragment
import app.deeplink.CurrencyFormatter
import app.di.AppDirections
import app.di.Directions
import app.ui.extensions.bindAvatarDefault
import app.ui.extensions.getBindingColor
import app.ui.extensions.navigate
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

class ChallengeStateCollector(
   val fragment: HostChallengesFragment,
   val kind: Int,
) : FlowCollector<Any?> {
   override suspend fun emit(value: Any?) {
      when (kind) {
         0 -> {
            val state = value as HostChallengesState
            // The fragment's binding must be set when a state arrives, because a null binding
            // throws here.
            val currentBinding = fragment.hostBinding!! as HostChallengesFragmentBinding
            val profileBinding = currentBinding.extendedHeader
            val tabLayout = currentBinding.tabLayout
            profileBinding.tvExp.text = CurrencyFormatter.formatCompactCurrencyWhole(state.exp, "")
            profileBinding.tvLightningBadge.apply {
               val total = state.completedChallengesCount
               // The badge is hidden for zero or negative counts, so 3 shows "3" and 0 hides it.
               visibility = if (total > 0) View.VISIBLE else View.GONE
               text = total.toString()
            }
            profileBinding.ivPhoto.apply {
               setOnClickListener(ProfileTabClickListener(3))
               backgroundTintList = ColorStateList.valueOf(
                  fragment.requireContext().getColor(R.color.profile_photo_background),
               )
               val customization = state.customization;
               val photoUrl = state.photoUrl;
               bindAvatarDefault(customization,  this, photoUrl)
            }
            profileBinding.tvLevel.apply {
               // If level is null, the text reads "Lvl null", but the following lines hide the
               // view.
               text = "Lvl ${state.level}"
               // levelProgress is scaled by 100 and rounded, so 0.456 becomes a progress of 46.
               profileBinding.pbUserProgress.progress = (state.levelProgress * 100).roundToInt()
               visibility = if (state.level != null) View.VISIBLE else View.GONE
            }
            profileBinding.pbUserProgress.visibility = if (state.level != null) View.VISIBLE else View.GONE
            // toLong truncates the fraction toward zero, so a balance of 12.99 is passed as 12;
            // tvExp, which was set above, is passed to bindAmount as well.
            fragment.lockedList.bindAmount(profileBinding.tvBalance, profileBinding.ivMoney, state.balance.toLong(), "$")
            fragment.lockedList.bindAmount(profileBinding.tvCoins, profileBinding.ivCoins, state.coins.toLong(), "")
            fragment.lockedList.bindAmount(profileBinding.tvExp, profileBinding.ivExp, state.exp, "")
            // Tab 0 carries the daily count and tab 1 the general count; getTabAt returns null
            // when the tab does not exist, and then nothing is drawn.
            if (state.countDaily > 0) {
               val tab = tabLayout.getTabAt(0)
               if (tab != null) {
                  // orCreateBadge reuses an existing badge, so repeated states only update its
                  // number and styling.
                  val badge = tab.orCreateBadge
                  badge?.apply {
                     badgeTextColor = getBindingColor(currentBinding, R.color.white)
                     horizontalOffset = -fragment.resources.getDimensionPixelOffset(R.dimen._8sdp)
                     verticalOffset = fragment.resources.getDimensionPixelOffset(R.dimen._7sdp)
                     backgroundColor = fragment.requireContext().getColor(R.color.green)
                     number = state.countDaily
                  }
               }
            } else {
               // A count of zero or less removes the badge instead of showing 0.
               val tab = tabLayout.getTabAt(0)
               if (tab != null) {
                  tab.removeBadge()
               }
            }

            if (state.countGeneral > 0) {
               val tab = tabLayout.getTabAt(1);
               if (tab != null) {
                  val badge = tab.orCreateBadge
                  badge?.apply {
                     badgeTextColor = getBindingColor(currentBinding, R.color.white)
                     horizontalOffset = -fragment.resources.getDimensionPixelOffset(R.dimen._8sdp)
                     verticalOffset = fragment.resources.getDimensionPixelOffset(R.dimen._7sdp)
                     backgroundColor = fragment.requireContext().getColor(R.color.green)
                     number = state.countGeneral
                  }
               }
            } else {
               val tab = tabLayout.getTabAt(1)
               if (tab != null) {
                  tab.removeBadge()
               }
            }
         }
         else -> {
            val holder = value as MarketplaceSectionHolder
            // Opens the marketplace on the section from the event.
            navigate(fragment.findNavController(), Directions.actionToMarketplace(holder.section), false)
         }
      }
   }
}
