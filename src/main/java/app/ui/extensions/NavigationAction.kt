/*
 * A NavDirections built from a raw action id, with an empty Bundle when none is given.
 */
package app.ui.extensions

import android.os.Bundle
import androidx.navigation.NavDirections

internal class NavigationAction(
    override val actionId: Int,
    val bundle: Bundle?
) : NavDirections {
    override val arguments: Bundle
        get() = bundle ?: Bundle.EMPTY
}
