/*
 * Carries a domain, a source string and a from-not-enough-money flag to the roulette destination.
 * Because this is a data class, equality, hashing and toString come from these three values.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R.id as ViewIds
import app.selvovo.com.domain.models.Domain
import java.io.Serializable

data class NavToRoulette(
    @JvmField val domain: Domain,
    @JvmField val source: String,
    @JvmField val fromNotEnoughMoney: Boolean
) : NavDirections {
    override val actionId: Int
        get() = ViewIds.navToRoulette
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // If Domain is neither Parcelable nor Serializable, reading arguments throws
            // UnsupportedOperationException, and no bundle is returned.
            if (Parcelable::class.java.isAssignableFrom(Domain::class.java)) {
                result.putParcelable("domain", this.domain as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Domain::class.java)) {
                result.putSerializable("domain", this.domain as Serializable)
            } else {
                throw UnsupportedOperationException("${Domain::class.java.name } must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putString("source", this.source)
            // The flag is stored under the snake_case key from_not_enough_money, not under the
            // property name.
            result.putBoolean("from_not_enough_money", this.fromNotEnoughMoney)
            return result
        }
}
