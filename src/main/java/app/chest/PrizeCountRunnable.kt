package app.chest

import app.deeplink.CurrencyFormatter
import app.selvovo.com.R
import app.selvovo.com.presentation.marketplace.chest.ChestFragment
import app.selvovo.com.presentation.marketplace.models.Chest

/**
 * Posted by the chest screen's state collector: fills the views that show the state's current
 * prize, its amount and icon for money ("$2,500") and coins ("50"), the thing's name and count for
 * a thing, a decoration's kind. Before the first prize nothing is shown.
 */
class PrizeCountRunnable(
    val fragment: ChestFragment,
    val state: ChestState,
) : Runnable {

    override fun run() {
        // The view may be gone by the time this runs, as revealPrize checks too.
        if (fragment.view == null) return
        val binding = fragment.binding
        when (val prize = state.userPrize) {
            is Chest.Prize.Money -> {
                binding.tvCount.text = CurrencyFormatter.formatAmount(prize.amount, "$")
                binding.ivCount.setImageResource(R.drawable.ic_money)
            }

            is Chest.Prize.Coins -> {
                binding.tvCount.text = CurrencyFormatter.formatAmount(prize.amount, "")
                binding.ivCount.setImageResource(R.drawable.ic_coins)
            }

            is Chest.Prize.Thing -> {
                binding.tvThingName.text = prize.name
                // strength is the count the level bar's animateLevelUp adds.
                binding.tvThingCount.text = "+${prize.strength}"
            }

            is Chest.Prize.Decoration -> {
                binding.tvCount.text = prize.typeLabel()
                binding.ivCount.setImageDrawable(null)
            }

            null -> {}
        }
    }
}
