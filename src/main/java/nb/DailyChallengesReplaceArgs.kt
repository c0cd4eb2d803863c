/*
 * Navigation directions for the replace action; each read of arguments builds a fresh Bundle that
 * carries the challenge id under "id".
 */
package nb

import android.os.Bundle
import app.selvovo.com.R
import androidx.navigation.NavDirections

data class DailyChallengesReplaceArgs(
    val id: String,
) : NavDirections {
    override val actionId: Int
        get() = R.id.dailyChallengesReplace

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("id", this.id)
            return result
        }

    override fun toString(): String = "DailyChallengesReplace(id=" + id + ")"
}
