package effects

import android.graphics.Rect
import android.view.View
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.presentation.view.FlyingStaffOverlayView

/**
 * The shop screen's flying-money controller: the role that the R8-merged `androidx.compose.runtime.AnalyticsHelper`
 * plays when built as `AnalyticsHelper(locked, 1)`. It keeps the overlay the money flies over, where a tapped item's money
 * starts and, once laid out, each balance icon's bounds on screen, where it lands.
 */
class FlyingOverlayController(val isLocked: Boolean, kind: Int) {
    var sink: FlyingStaffOverlayView? = null

    val targets = LinkedHashMap<MoneyType, Rect>()

    val sources = LinkedHashMap<String, Rect>()

    /** Keeps where each tapped item's money starts (a null view leaves none); the earlier ones are dropped. */
    fun open(vararg args: Pair<String, View?>) {
        sources.clear()
        args.forEach { (key, view) ->
            if (view != null) {
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                sources[key] = rect
            }
        }
    }

    /** Flies the money of the item tapped under [key] from where it started to the balance icon of [type]. */
    fun show(type: MoneyType, key: String) {
        val from = sources[key] ?: return
        val to = targets[type] ?: return
        sink?.fly(from, to)
    }

    fun postMoneyAnimation(type: MoneyType, targetView: View) {
        targetView.post {
            val rect = Rect()
            targetView.getGlobalVisibleRect(rect)
            targets[type] = rect
        }
    }
}
