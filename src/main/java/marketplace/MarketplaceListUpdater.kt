/*
 * Runs on each bind of the things group. It decodes the group's signed refresh timestamp, hands it
 * to the refresh bar, restarts the holder's countdown and fills the nested grid with the group's
 * things.
 */
package marketplace

import android.os.CountDownTimer
import ui.binding.MarketplaceGroupItemBinding
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.adapter2.GenericDelegate
import app.marketplace.set.ThingsGroup
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.sign
import localization.LocalizationManager
import localization.StringKeys

internal class MarketplaceListUpdater(

    private val binding: AdapterDelegateViewBindingViewHolder<*, *>,

    private val strings: LocalizationManager,

    private val adapter: ListDelegationAdapter<List<Any>>,

    private val marketplace: GenericDelegate,

    private val timerRef: Ref.ObjectRef<CountDownTimer?>

) : Function1<List<Any>, Unit> {

    override fun invoke(it: List<Any>) {

        with(binding.binding as MarketplaceGroupItemBinding) {

            val group = binding.item as ThingsGroup

            // refreshTimer packs a timestamp in its magnitude and a flag in its sign. With
            // -1,000,000 and a current time of 900,000, timeForTimer is 100,000 ms and isImmediate
            // is true.
            val timeForTimer = abs(group.refreshTimer) - System.currentTimeMillis()

            val isImmediate = group.refreshTimer.sign == -1

            MarketplaceBindings.bindRefresh(

                binding,

                marketplace,

                timeForTimer,

                isImmediate

            )

            // The previous timer is cancelled on every bind, so two timers never drive
            // the same view.
            timerRef.element?.cancel()

            timerRef.element = null

            // When the remaining time is zero or negative, the slot stays empty, so no countdown
            // runs for a refresh time that has already passed.
            if (timeForTimer > 0L) {

                timerRef.element = TimerDisplayCountDownTimer(

                    timeForTimer,

                    binding,

                    marketplace

                ).apply {

                    start()

                }

            }

            titleText.text = strings.getStringByKey(StringKeys.mp_things_title)

            priceText.text = group.regeneratePrice.toString()

            adapter.items = group.things as List<Any>

            // The whole list is replaced, so the grid is fully redrawn rather than diffed.
            adapter.notifyDataSetChanged()

        }

    }

}
