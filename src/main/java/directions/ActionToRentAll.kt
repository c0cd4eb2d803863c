package directions

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import app.selvovo.com.R

/** The map's take-all-rent dialog with its two flags (lost; written from the map's effect). */
data class ActionToRentAll(val severalLocked: Boolean, val allowRentAll: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.navToDalriTecDialog
    override val arguments get() = bundleOf("severalLocked" to severalLocked, "allowRentAll" to allowRentAll)
}
