package androidx.compose.runtime

import android.view.View
import app.selvovo.com.domain.models.MoneyType

/**
 * The money icons that a screen's earnings fly to (lost R8-merged class; written from the map's calls): [k] keeps the
 * icon of each money type. [flag] and [kind] are the constructor's arguments as the screens pass them.
 */
class y0_2(val flag: Boolean, val kind: Int) {
    val icons = HashMap<MoneyType, View>()

    fun k(type: MoneyType, icon: View) {
        icons[type] = icon
    }
}
