/*
 * Carries a TestersTelegram model to the tester telegram destination as its only navigation
 * argument, under "model". Because this is a data class, equality, hashing and toString come from
 * the model alone.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R.id as ViewIds
import app.selvovo.com.domain.models.remote.TestersTelegram
import java.io.Serializable

data class ActionToSolroRo(
    @JvmField val model: TestersTelegram
) : NavDirections {

    override val actionId: Int
        get() = ViewIds.action_to_tester_telegram
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Reading arguments throws UnsupportedOperationException if TestersTelegram implements
            // neither Parcelable nor Serializable.
            if (Parcelable::class.java.isAssignableFrom(TestersTelegram::class.java)) {
                result.putParcelable("model", this.model as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TestersTelegram::class.java)) {
                result.putSerializable("model", this.model as Serializable)
            } else {
                throw UnsupportedOperationException("${TestersTelegram::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }
}
