/*
 * Navigation action to the share destination that always carries the argument type=app. It holds
 * no state, so every instance is equal to every other and all share one hash code.
 */
package app.home

import android.os.Bundle
import app.selvovo.com.R
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections as Directions

public class NavToShareAction : Directions {
    override val actionId: Int = R.id.navToShareFragment

    override val arguments: Bundle
        get() = bundleOf("type" to "app")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is NavToShareAction
    }

    override fun hashCode(): Int = "app".hashCode()

    override fun toString(): String = "NavToShareFragment(type=app)"
}
