package marketplace

import android.os.CountDownTimer
import app.adapter2.GenericDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import kotlin.jvm.internal.Ref

/**
 * The shop's money and promo items' delegate block (the class was lost): kind 0 binds a money item through
 * BalanceBinder, any other kind a promo with its own countdown, cancelled when the row is recycled.
 */
internal class ProductItemBinder(
    private val marketplace: GenericDelegate,
    private val kind: Int,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        when (kind) {
            0 -> holder.bind(BalanceBinder(0, holder, marketplace))
            else -> {
                val timerRef = Ref.ObjectRef<CountDownTimer?>()
                holder.bind(ChestPromoBinder(holder, timerRef, marketplace))
                holder.onViewRecycled(TimerCanceller(timerRef, 1) as () -> Unit)
            }
        }
    }
}
