package androidx.compose.runtime

import android.view.View
import app.selvovo.com.domain.models.MoneyType

/**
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
