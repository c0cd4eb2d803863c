/*
 * Takes an AdapterViewHolder and installs a bind callback chosen by kind, then returns Unit: kind
 * 0 binds a BalanceBinder, and any other kind binds ReBoughtEvents and registers a ChartAction
 * recycle callback.
 */
package marketplace

import adapters.AdapterViewHolder
import app.adapter2.GenericDelegate
import kotlin.jvm.internal.Ref

class MarketplaceBindingInitializer(
    val listener: GenericDelegate,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                (value as AdapterViewHolder).bind(BalanceBinder(0, value, listener))
                return Unit
            }
            else -> {
                // The same ObjectRef goes to both ReBoughtEvents and ChartAction, so the bind and
                // recycle callbacks share one mutable cell.
                val dynamicStrings = Ref.ObjectRef<Any?>()
                val holder = value as AdapterViewHolder
                holder.bind(
                    ReBoughtEvents(holder, dynamicStrings, listener)
                )
                holder.onRecycled(ChartAction(dynamicStrings, 2))
                return Unit
            }
        }
    }
}
