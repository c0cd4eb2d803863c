/*
 * Opens the error screen with a title stored under "title". Equality, hash and text form depend
 * only on that title string.
 */
package app.di

import android.os.Bundle
import androidx.navigation.NavDirections
import app.selvovo.com.R

class ShowError(
    val title: String,
) : NavDirections {

    override val actionId: Int get() = R.id.showError

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShowError) {
            return false
        }
        return title == other.title
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("title", title)
        return result
    }

    override fun hashCode(): Int = title.hashCode()

    override fun toString(): String = "ShowError(title=$title)"
}
