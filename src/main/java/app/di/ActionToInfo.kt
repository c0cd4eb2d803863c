/*
 * Navigation action to the info destination that passes a nullable title and description as
 * "title" and "desc"; null values are stored as null entries rather than skipped.
 */
package app.di

import android.os.Bundle
import androidx.navigation.NavDirections
import app.selvovo.com.R

data class ActionToInfo(
    val title: String?,
    val desc: String?
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_to_info

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("desc", this.desc)
            return result
        }
}
