package app.dailychallenge

import android.view.View

/**
 * Types 0 and 1 (the change icons) send ItemSelectedEvent; any other type (the card) sends
 * ItemClaimedEvent, both to the adapter's listener (the screen's view model).
 */
class ItemClickListener(
    val delegate: MultiViewTypeAdapter,
    val item: DailyChallenge,
    val type: Int
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        when (type) {
            0 ->
                (delegate.listener as (ChallengeEvent) -> Unit)(ItemSelectedEvent(item))

            1 ->
                (delegate.listener as (ChallengeEvent) -> Unit)(ItemSelectedEvent(item))

            else ->
                (delegate.listener as (ChallengeEvent) -> Unit)(ItemClaimedEvent(item))
        }
    }

}
