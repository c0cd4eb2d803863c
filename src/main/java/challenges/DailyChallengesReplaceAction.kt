/*
 * Navigation directions to the dailyChallengesReplace destination that pass the given id string
 * under the key "id"; equality and hashing come from that single field.
 */
package challenges

import android.os.Bundle
import androidx.navigation.NavDirections
import app.selvovo.com.R

data class DailyChallengesReplaceAction(val id: String) : NavDirections {

    override val actionId: Int
        get() = R.id.dailyChallengesReplace

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("id", this.id)
            return result
        }

    override fun toString(): String = "DailyChallengesReplace(id=$id)"
}
