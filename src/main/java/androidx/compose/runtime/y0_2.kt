package androidx.compose.runtime

import android.graphics.Rect
import android.view.View
import app.selvovo.com.domain.models.MoneyType

/**
 * The money icons that a screen's earnings fly to (lost R8-merged class; written from the map's calls): [k] keeps the
 * icon of each money type, [i] where an earning starts, [n] plays it: the icon pulses as the money comes. [flag] and [kind] are
 * the constructor's arguments as the screens pass them.
 */
class y0_2(val flag: Boolean, val kind: Int) {
    val icons = HashMap<MoneyType, View>()
    val sources = HashMap<String, Rect>()

    fun k(type: MoneyType, icon: View) {
        icons[type] = icon
    }

    fun i(source: Pair<String, Rect>) {
        sources[source.first] = source.second
    }

    fun n(type: MoneyType, key: String) {
        sources.remove(key) ?: return
        val icon = icons[type] ?: return
        icon.animate().scaleX(1.3f).scaleY(1.3f).withEndAction { icon.animate().scaleX(1f).scaleY(1f) }
 * The screens' money animator under its lost R8 name (the balance bars of the daily bonuses, roulette and
 * challenges screens): [k] keeps a money type's balance icon, [j] the view a reward starts from under its
 * key, and [n] plays the money type's icon bounce (the flying-coins overlay it fed, FlyingStaffOverlayView,
 * is out with its starter).
 */
class y0_2(val enabled: Boolean, val variant: Int) {
    private val targets = HashMap<MoneyType, View>()
    private val sources = HashMap<String, View>()

    fun k(type: MoneyType, view: View) { targets[type] = view }

    fun j(source: Pair<String, View>) { sources[source.first] = source.second }

    fun n(type: MoneyType, key: String) {
        val view = targets[type] ?: return
        if (!enabled || sources[key] == null) return
        view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(150)
            .withEndAction { view.animate().scaleX(1f).scaleY(1f).setDuration(150) }
    }
}
