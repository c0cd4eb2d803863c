package androidx.compose.runtime

import android.view.View
import app.selvovo.com.domain.models.MoneyType

/**
 * The money icons that a screen's earnings fly to (lost R8-merged class; written from the map's, daily bonuses',
 * roulette's and challenges' calls): [k] keeps the icon of each money type, [i] / [j] where an earning starts under its
 * key, [n] plays it: the icon pulses as the money comes. [flag] and [kind] are the constructor's arguments as the
 * screens pass them.
 */
class y0_2(val flag: Boolean, val kind: Int) {
    val icons = HashMap<MoneyType, View>()
    val sources = HashMap<String, Any>()

    fun k(type: MoneyType, icon: View) {
        icons[type] = icon
    }

    fun i(source: Pair<String, Any>) {
        sources[source.first] = source.second
    }

    fun j(source: Pair<String, View>) = i(source)

    fun n(type: MoneyType, key: String) {
        sources.remove(key) ?: return
        val icon = icons[type] ?: return
        icon.animate().scaleX(1.3f).scaleY(1.3f).withEndAction { icon.animate().scaleX(1f).scaleY(1f) }
    }
}
