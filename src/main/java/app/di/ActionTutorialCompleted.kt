/*
 * Carries a tutorial reward and its type into the tutorial-completed navigation action as Bundle
 * arguments.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.tournament.TutorialType
import java.io.Serializable

data class ActionTutorialCompleted(
    val reward: Int,
    val type: TutorialType,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_tutorialCompleted
    override val arguments: Bundle
        get() {
            return Bundle().also {
                it.putInt("reward", reward)
                // The check uses the declared class of TutorialType. If that class is neither
                // Parcelable nor Serializable, reading arguments throws
                // UnsupportedOperationException rather than dropping the type. Parcelable wins
                // when both apply.
                if (Parcelable::class.java.isAssignableFrom(TutorialType::class.java)) {
                    it.putParcelable("type", type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TutorialType::class.java)) {
                    it.putSerializable("type", type as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        TutorialType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
        }
}
