/*
 * Navigation directions that carry one DailyChallengeUI under the key "item" to the
 * dailyChallengesGo destination, choosing how to pack it from the interfaces its class declares.
 */
package challenges

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.presentation.models.DailyChallengeUI
import java.io.Serializable

data class DailyChallengesGoAction(val item: DailyChallengeUI) : NavDirections {

    override val actionId: Int
        get() = R.id.dailyChallengesGo

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a class implementing both is stored as
            // Parcelable; the test looks at the declared class, not the runtime object, so a class
            // with neither always throws.
            if (Parcelable::class.java.isAssignableFrom(DailyChallengeUI::class.java)) {
                result.putParcelable("item", this.item as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DailyChallengeUI::class.java)) {
                result.putSerializable("item", this.item as Serializable)
            } else {
                throw UnsupportedOperationException(DailyChallengeUI::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String = "DailyChallengesGo(item=$item)"
}
