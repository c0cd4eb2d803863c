/*
 * Navigates to the share fragment with a type argument holding an empty string. Every instance is
 * equal to every other, and each hashes to 0, consistent with that equality.
 */
package app.di

import android.os.Bundle
import androidx.navigation.NavDirections
import app.selvovo.com.R.id as ViewIds
import androidx.core.os.bundleOf

class NavToShareFragment : NavDirections {
    override val actionId: Int
        get() = ViewIds.navToShareFragment

    override val arguments: Bundle
        get() = bundleOf("type" to "")

    override fun equals(other: Any?): Boolean {
        return this === other
                || other is NavToShareFragment
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String = "NavToShareFragment(type=)"
}
