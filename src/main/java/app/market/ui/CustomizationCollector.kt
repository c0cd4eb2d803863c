/*
 * Applies customization state and one-off events to a CustomizationFragment through a single
 * FlowCollector, with kind choosing the branch. Kind 0 casts each value to CustomizationState and
 * redraws the list, toolbar title, balances and filter buttons. Any other kind casts the value to
 * CustomizationEvent and navigates. Because the value is typed Any?, a flow of the wrong type for
 * the kind fails with ClassCastException.
 */
package app.market.ui

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.selvovo.com.databinding.NewCustomizationFragmentBinding
import app.selvovo.com.presentation.customization.CustomizationFragment
import app.deeplink.formatCompactCurrency
import app.di.Directions
import app.ui.extensions.navigate
import app.ui.extensions.setTextIfChanged
import kotlinx.coroutines.flow.FlowCollector

internal class CustomizationCollector(
  private val fragment: CustomizationFragment,
  private val kind: Int,
) : FlowCollector<Any?> {
  public override suspend fun emit(value: Any?): Unit {
    when (kind) {
      0 -> {
        val state: CustomizationState = value as CustomizationState
        val binding: NewCustomizationFragmentBinding = fragment.getBinding()
        // Animations are switched off once an already filled list receives another non-empty list,
        // so later updates apply without animation; the first fill, or a change to or from empty,
        // keeps the animator, and nothing here restores it.
        if (fragment.requireAdapter().itemCount > 0 &&
            state.list.isNotEmpty()) {
          binding.rvList.itemAnimator = null
        }
        fragment.requireAdapter().submitList(state.list)
        val toolbarTitle: TextView = binding.tvToolbarTitle
        val btnRare: TextView = binding.btnRare
        val btnPurchases: TextView = binding.btnPurchases
        val btnAll: TextView = binding.btnAll
        val title: String = fragment.getLocalization()
            .getString(state.categoryType.titleKey)
        toolbarTitle.setTextIfChanged(title)
        // The balance is formatted with a "$" symbol and the coins with none.
        binding.tvBalance.setTextIfChanged(formatCompactCurrency(state.money, "$"))
        binding.tvCoins.setTextIfChanged(formatCompactCurrency(state.coins, ""))
        btnAll.isSelected = state.filter == CustomizationFilter.All
        btnPurchases.isSelected = state.filter == CustomizationFilter.Purchases
        btnRare.isSelected = state.filter == CustomizationFilter.Rare
        // Comparing with true treats a missing key and a false value alike, so filters absent from
        // the map are hidden.
        val hasPurchases: Boolean = state.hasItems.get(CustomizationFilter.Purchases) == true
        val hasRare: Boolean = state.hasItems.get(CustomizationFilter.Rare) == true
        val hasAll: Boolean = state.hasItems.get(CustomizationFilter.All) == true
        btnPurchases.visibility = if (hasPurchases) View.VISIBLE else View.GONE
        btnRare.visibility = if (hasRare) View.VISIBLE else View.GONE
        // All appears only when at least one other filter does; otherwise INVISIBLE keeps its
        // space in the row. Example: hasAll true, hasPurchases false, hasRare false gives
        // INVISIBLE.
        btnAll.visibility = if (hasAll && (hasPurchases || hasRare)) View.VISIBLE else View.INVISIBLE
      }
      else -> {
        val event: CustomizationEvent = value as CustomizationEvent
        when (event) {
          // The AppData event closes the screen by popping the back stack.
          AppData -> fragment.findNavController().popBackStack()
          is NeedsSetupEffect -> {
            val it: NeedsSetupEffect = event as NeedsSetupEffect
            // The item carried by the effect becomes the dialog's argument through
            // NavToCustomizationItemDialog.
            fragment.findNavController().navigate(NavToCustomizationItemDialog(it.item), false)
          }
          is NavigateToSectionEffect -> {
            val it: NavigateToSectionEffect = event as NavigateToSectionEffect
            fragment.findNavController()
                .navigate(Directions.actionToMarketplace(it.section), false)
          }
        }
      }
    }
  }
}
