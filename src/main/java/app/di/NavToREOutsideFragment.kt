/*
 * Navigation directions for navToREOutsideFragment, carrying city_key plus the optional user_id
 * and user_name. Null ids are stored as null values, not omitted.
 */
package app.di

import android.os.Bundle
import androidx.navigation.NavDirections
import app.selvovo.com.R

data class NavToREOutsideFragment(
    val cityKey: String,
    val userId: String? = null,
    val userName: String? = null
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("city_key", this@NavToREOutsideFragment.cityKey)
            putString("user_id", this@NavToREOutsideFragment.userId)
            putString("user_name", this@NavToREOutsideFragment.userName)
        }

    override val actionId: kotlin.Int
        get() = R.id.navToREOutsideFragment
}
