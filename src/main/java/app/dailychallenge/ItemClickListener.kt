package app.dailychallenge

import android.view.View
import app.adapter2.GenericDelegate

/**
 * Types 0 and 1 both call onItemClick; any other type sends ItemClaimedEvent and needs a
 * MarketplaceFragment2 delegate.
 */
class ItemClickListener(
    val delegate: MultiViewTypeAdapter,
    val item: DailyChallenge,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 ->
                (delegate.listener as GenericDelegate<DailyChallenge>).onItemClick(item)

            1 ->
                (delegate.listener as GenericDelegate<DailyChallenge>).onItemClick(item)

            else ->
                ((delegate.listener as GenericDelegate<DailyChallenge>).delegate as MarketplaceFragment2)
                    .viewModel.sendEvent(ItemClaimedEvent(item))
        }
    }

}
