/*
 * Binds either a chest row (kind 0) or a timed promo row (kind 1), and runs a countdown for each.
 * The two secondary constructors differ only in parameter order, and that order picks the kind:
 * holder, controller, timer gives 0, and holder, timer, controller gives 1. The timer is kept in a
 * shared Ref so that each rebind cancels the previous CountDownTimer before any new one starts,
 * which leaves at most one running per Ref.
 */
package marketplace

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.view.isVisible
import app.selvovo.com.R
import app.selvovo.com.presentation.marketplace.models.MarketplaceChest
import app.selvovo.com.presentation.marketplace.models.MarketplacePromo
import ui.binding.ChestItemBinding
import ui.binding.PromoItemBinding
import app.adapter2.GenericDelegate
import app.deeplink.CurrencyFormatter
import kotlin.jvm.internal.Ref
import util.iconResourceFor
import app.ui.extensions.formatDuration

class ChestPromoBinder private constructor(
    private val kind: Int,
    private val holder: AdapterViewHolder<*, *>,
    private val controller: GenericDelegate,
    private val timerRef: Ref.ObjectRef<CountDownTimer?>,
) : (List<Any>) -> Unit {
    constructor(
        holder: AdapterViewHolder<*, *>,
        controller: GenericDelegate,
        timerRef: Ref.ObjectRef<CountDownTimer?>,
    ) : this(0, holder, controller, timerRef)

    constructor(
        holder: AdapterViewHolder<*, *>,
        timerRef: Ref.ObjectRef<CountDownTimer?>,
        controller: GenericDelegate,
    ) : this(1, holder, controller, timerRef)

    override fun invoke(list: List<Any>) {
        when (kind) {
            0 -> {
                val item = holder.item as MarketplaceChest
                val binding = holder.binding as ChestItemBinding
                val iconView = binding.ivImage
                val btnOpen = binding.overlay
                val openedView = binding.tvCount
                val coinBtn = binding.btnBuy

                iconView.setAnimation(item.type.iconRes)
                binding.tvTitle.text = item.type.label
                // The opened count is coloured yellow and the total keeps the default colour, so
                // 2/5 shows with only the 2 highlighted.
                openedView.text = SpannableStringBuilder("").apply {
                    append(
                        item.openedCount.toString(),
                        ForegroundColorSpan(binding.root.context.getColor(R.color.yellow)),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    append("/${item.totalCount}")
                }
                openedView.isVisible = item.isFree
                coinBtn.isVisible = !item.isFree
                // Free chests keep their slot hidden (not gone) once all are opened
                btnOpen.visibility = if (!item.isFree) {
                    View.GONE
                } else if (item.openedCount >= item.totalCount) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
                coinBtn.text = CurrencyFormatter.formatCompactCurrency(item.coins, "")
                // The coin button and the open overlay share ChestClickListener. Kind 0 buys the
                // chest and kind 1 opens it for free.
                coinBtn.setOnClickListener(ChestClickListener(controller, holder, binding, 0))
                binding.tvAd.isVisible = item.isFree
                btnOpen.setOnClickListener(ChestClickListener(controller, holder, binding, 1))

                // cooldownTimer is treated as an absolute epoch time in milliseconds. A cooldown
                // ending 90000 ms from now gives 90000, and one already past gives a negative
                // value.
                val remainingTime = item.cooldownTimer - System.currentTimeMillis()
                // The remaining time is bound right away, before any tick, including zero or
                // negative values.
                MarketplaceBindings.bindTimer(remainingTime, holder)
                // Cancelling comes before the check, so a finished cooldown still stops a timer
                // left over from an earlier bind.
                timerRef.element?.cancel()
                if (remainingTime > 0) {
                    timerRef.element = ExpiryCountDownTimer(remainingTime, holder)
                    timerRef.element?.start()
                }
            }

            else -> {
                val item = holder.item as MarketplacePromo
                val endTime = item.item.endTime
                var remainingTime = endTime - System.currentTimeMillis()
                // Expired promos are clamped to zero, which hides the row and gives the countdown
                // a zero duration.
                if (remainingTime < 0) {
                    remainingTime = 0
                }
                val binding = holder.binding as PromoItemBinding
                val promoView = binding.root

                promoView.isVisible = remainingTime > 0
                binding.ivIcon.setImageResource(item.item.iconResourceFor())
                // The badge is chosen by the promo type string. Unknown types fall back to the
                // same badge as "tongue".
                binding.ivBadge.setImageResource(
                    when (item.item.type) {
                        "smile" -> 2131166025
                        "hearts" -> 2131166023
                        "stars" -> 2131166026
                        "tongue" -> 2131166024
                        else -> 2131166024
                    },
                )
                binding.tvTimer.text = remainingTime.formatDuration()
                promoView.setOnClickListener(ThingClickListener(1, holder, controller))
                timerRef.element?.cancel()
                // Unlike the chest branch, a countdown starts even at zero remaining;
                // CountDownTimer then calls onFinish at once.
                timerRef.element = object : CountDownTimer(remainingTime, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding.tvTimer.text = millisUntilFinished.formatDuration()
                    }

                    override fun onFinish() {
                        // Expiry sets INVISIBLE, which keeps the row's space. The bind above hides
                        // an already expired promo with isVisible, which sets GONE.
                        binding.root.visibility = View.INVISIBLE
                    }
                }.apply {
                    start()
                }
            }
        }
    }
}
