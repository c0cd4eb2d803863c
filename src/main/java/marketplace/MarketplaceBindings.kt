/*
 * Fills row bindings for the marketplace list: chest rows get a countdown and a timer button, and
 * group rows show one state view at a time and reload things on click.
 */
package marketplace

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import ui.binding.ChestItemBinding
import ui.binding.MarketplaceGroupItemBinding
import app.selvovo.com.presentation.marketplace.main.MarketplaceFragment
import app.adapter2.GenericDelegate
import language.ItemDiffCallback
import app.marketplace.set.ThingsGroup
import localization.LocalizationManager

object MarketplaceBindings {

    @JvmStatic
    val timerUpdater = ItemDiffCallback(2)

    @JvmStatic
    fun bindTimer(elapsedMs: Long, holder: AdapterViewHolder<*, *>) {
        // Hours do not wrap at 24: 3 725 000 ms gives 3725 s, which is 1 h, 62 % 60 = 2 min and 5
        // s, shown as 01:02:05.
        val totalSeconds = elapsedMs / 1000
        val h = totalSeconds / 3600
        val m = totalSeconds / 60 % 60
        val s = totalSeconds % 60
        val b = holder.binding as ChestItemBinding
        // More than one second left shows the timer and disables and dims the button; otherwise
        // the timer hides and the button is fully active.
        val hasTimer = elapsedMs > 1000L
        b.groupTimer.setVisibility(if (hasTimer) View.VISIBLE else View.GONE)
        b.timerButton.setEnabled(hasTimer.not())
        b.timerButton.setAlpha(if (hasTimer) 0.3f else 1f)
        b.timerText.text = String.format(LocalizationManager.currentLocale, "%02d:%02d:%02d", h, m, s)
    }

    @JvmStatic
    fun bindRefresh(holder: AdapterViewHolder<*, *>, delegate: GenericDelegate, ts: Long, hasPrice: Boolean) {
        val b = holder.binding as MarketplaceGroupItemBinding
        val v = b.groupRefreshList
        val vx = b.refreshListContainer
        val g = holder.item as ThingsGroup
        // Loading takes priority; otherwise a price shows the price view, a positive timestamp
        // shows the timer, and anything else shows refresh. The container is clickable except
        // while loading or counting down.
        v.visibility = if (ts <= 0 && g.loading.not() && hasPrice.not()) View.VISIBLE else View.GONE
        b.groupTimer.visibility = if (hasPrice.not() && ts > 0 && g.loading.not()) View.VISIBLE else View.GONE
        b.groupPrice.visibility = if (g.loading.not() && hasPrice) View.VISIBLE else View.GONE
        b.loadingView.visibility = if (g.loading) View.VISIBLE else View.GONE
        vx.setEnabled((hasPrice || ts <= 0) && g.loading.not())
        vx.setOnClickListener { (delegate.delegate as MarketplaceFragment).viewModel.onAction(ActionTag.RELOAD_THINGS) }
    }

    // Формат hh:mm:ss
    @JvmStatic
    fun formatDuration(ms: Long): String {
        val s = ms / 1000
        val h = s / 3600
        val minutes = (s / 60) % 60
        val seconds = s % 60
        return String.format(LocalizationManager.currentLocale, "%02d:%02d:%02d", h, minutes, seconds)
    }
}
