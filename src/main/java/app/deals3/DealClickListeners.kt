package app.deals3

import android.view.View
import app.dailychallenge.MultiViewTypeAdapter
import app.selvovo.com.domain.models.DealItem
import app.selvovo.game.DomainFactory

/** A completed deal's row (the merged click handler's case 10): the deal goes to the screen's view model's events. */
class DealRowClickListener(private val adapter: MultiViewTypeAdapter?, private val item: DealItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        (adapter?.listener as DealsClosedListFragment?)?.dealsViewModel?.filterChannel?.trySend(DealItemState(item))
    }
}

/**
 * A closed deal's rollback button (the merged click router's case 23): its amount, the time left of
 * the two minutes after it closed, its domain and id go to the screen's view model's events.
 */
class RollbackClickListener(private val adapter: MultiViewTypeAdapter?, private val item: DealItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = adapter?.listener as DealsClosedListFragment? ?: return
        val remainingMillis = item.completedAt.time + 120000 - System.currentTimeMillis() / 1000 * 1000
        val domain = checkNotNull(DomainFactory.fromSlug(item.domain))
        fragment.dealsViewModel.filterChannel.trySend(DealDomainItem(item.amount.toFloat(), remainingMillis, domain, item.id))
    }
}
