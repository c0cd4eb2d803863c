/*
 * Shows an info message dialog for one InfoMessage. arguments stores it under "info" by the first
 * interface its class implements, checking Parcelable before Serializable, and throws
 * UnsupportedOperationException when neither applies. equals, hashCode and toString use only the
 * message.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.remote.InfoMessage
import java.io.Serializable

class ShowInfoMessageDialog(
    val info: InfoMessage,
) : NavDirections {

    override val actionId: Int get() = R.id.showInfoMessageDialog

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShowInfoMessageDialog) {
            return false
        }
        return info == other.info
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(InfoMessage::class.java)) {
            result.putParcelable("info", info as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InfoMessage::class.java)) {
            result.putSerializable("info", info as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${InfoMessage::class.java.name} must implement Parcelable or"
                        + " Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Delegating to the message's hash puts actions with equal messages in the same hash bucket,
     * as the equals contract requires.
     */
    override fun hashCode(): Int = info.hashCode()

    override fun toString(): String = "ShowInfoMessageDialog(info=$info)"
}
