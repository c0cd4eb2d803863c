/*
 * Opens the map screen for an optional user id and name, and always sends a null continent key.
 */
package app.di

import android.os.Bundle
import androidx.navigation.NavDirections
import app.selvovo.com.R

class NavToIEMapFragment(
    val userId: String?,
    val userName: String?,
) : NavDirections {

    override val actionId: Int get() = R.id.navToIEMapFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavToIEMapFragment) {
            return false
        }
        return userId == other.userId && userName == other.userName
    }

    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("continent_key", null)
        bundle.putString("user_id", userId)
        bundle.putString("user_name", userName)
        return bundle
    }

    /**
     * A null field adds 0. An action with both fields null hashes to 0, and one with only a user
     * id hashing to h gives h * 31.
     */
    override fun hashCode(): Int {
        val result = (userId?.hashCode() ?: 0) * 31
        return result + (userName?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "NavToIEMapFragment(continentKey=null, userId=$userId, userName=$userName)"
}
