package androidx.compose.runtime

import android.view.View
import app.selvovo.com.domain.models.MoneyType

/**
 * The money icons that a screen's earnings fly to (lost R8-merged class; written from the map's, daily bonuses',
 * roulette's and challenges' calls): [setIcon] keeps the icon of each money type, [addSource] / [addViewSource] where
 * an earning starts under its key, [play] plays it: the icon pulses as the money comes. [flag] and [kind] are the
 * constructor's arguments as the screens pass them.
 */
class MoneyIconAnimator(val flag: Boolean, val kind: Int) {
    val icons = HashMap<MoneyType, View>()
    val sources = HashMap<String, Any>()

    fun setIcon(type: MoneyType, icon: View) {
        icons[type] = icon
    }

    fun addSource(source: Pair<String, Any>) {
        sources[source.first] = source.second
    }

    fun addViewSource(source: Pair<String, View>) = addSource(source)

    fun play(type: MoneyType, key: String) {
        sources.remove(key) ?: return
        val icon = icons[type] ?: return
        icon.animate().scaleX(1.3f).scaleY(1.3f).withEndAction { icon.animate().scaleX(1f).scaleY(1f) }
    }
}
