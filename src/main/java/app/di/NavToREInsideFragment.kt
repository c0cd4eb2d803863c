/*
 * Navigation action that passes a city key and always sends null for "user_id" and "user_name".
 * Equality and text treat those two values as fixed nulls.
 */
package app.di

import android.os.Bundle
import androidx.navigation.NavDirections
import app.selvovo.com.R

/** User id and user name are always passed as null. */
class NavToREInsideFragment(
    val cityKey: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.navToREInsideFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("city_key", this.cityKey)
            result.putString("user_id", null)
            result.putString("user_name", null)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavToREInsideFragment) return false
        return cityKey == other.cityKey
    }

    override fun hashCode(): Int {
        // 961 is 31*31, the usual data-class fold (h*31+0)*31+0 with the two null ids hashing to
        // 0; for example, a key hash of 2 gives 1922.
        return cityKey.hashCode() * 961
    }

    override fun toString(): String {
        return "NavToREInsideFragment(cityKey=$cityKey, userId=null, userName=null)"
    }
}
