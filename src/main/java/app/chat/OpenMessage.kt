/*
 * Navigation action that carries a Message: arguments stores it under the "Message" key, and
 * actionId returns R.id.openMessage.
 */
package app.chat

import android.os.Bundle
import android.os.Parcelable
import app.selvovo.com.R
import app.selvovo.com.domain.models.message.Message
import java.io.Serializable
import androidx.navigation.NavDirections as Directions

data class OpenMessage(val Message: Message) : Directions  {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type with both is stored as
            // Parcelable; any other type throws when arguments is read.
            when (this.Message) {
                is Parcelable -> result.putParcelable("Message", this.Message)
                is Serializable -> result.putSerializable("Message", this.Message)
                else -> throw UnsupportedOperationException(
                    "${this.Message.javaClass.name} " +
                            "must implement Parcelable or Serializable or " +
                            "must be an Enum."
                )
            }
            return result
        }

    override val actionId: Int get() {
        return R.id.openMessage
    }
}
