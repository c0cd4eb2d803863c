/*
 * Navigation directions to the tutorial-completed destination. They put a reward amount and the
 * fixed pro-mode tutorial type into the argument Bundle under "reward" and "type".
 */
package app.chart4

import android.os.Bundle
import android.os.Parcelable

import app.selvovo.com.R
import app.selvovo.com.domain.models.tournament.TutorialType

import java.io.Serializable

import androidx.navigation.NavDirections

class NavToTutorialCompleted(
        val reward: Int
) : NavDirections {
    // The tutorial type of this direction is always the pro mode one
    private val type: TutorialType
        get() = TutorialType.ProMode

    override val actionId: Int = R.id.navToTutorialCompleted

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("reward", this.reward)
        // The type goes in as Parcelable if TutorialType implements that, otherwise as
        // Serializable, otherwise reading arguments throws. A new Bundle is built on every read.
        if (Parcelable::class.java.isAssignableFrom(TutorialType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TutorialType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(TutorialType::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only reward is compared, since every instance has the same type.
        return other is NavToTutorialCompleted && reward == other.reward
    }

    /**
     * For reward 5 this gives 155 plus the pro-mode type's hash.
     */
    override fun hashCode(): Int = reward * 31 + type.hashCode()

    override fun toString(): String = "NavToTutorialCompleted(reward=$reward, type=$type)"
}
