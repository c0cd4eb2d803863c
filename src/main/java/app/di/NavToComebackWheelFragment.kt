/*
 * Sends an ad id and a referral flag to the comeback wheel screen as plain Bundle entries. equals
 * and hashCode are built from those same two values.
 */
package app.di

import android.os.Bundle
import androidx.navigation.NavDirections
import app.selvovo.com.R

class NavToComebackWheelFragment(
    val adId: String,
    val isRef: Boolean,
) : NavDirections {

    override val actionId: Int get() = R.id.navToComebackWheelFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavToComebackWheelFragment) {
            return false
        }
        if (adId != other.adId) {
            return false
        }
        return isRef == other.isRef
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("ad_id", adId)
        result.putBoolean("is_ref", isRef)
        return result
    }

    /**
     * If adId hashes to h, isRef true gives h * 31 + 1231 and false gives h * 31 + 1237, matching
     * Boolean.hashCode.
     */
    override fun hashCode(): Int = adId.hashCode() * 31 + (if (isRef) 1231 else 1237)

    override fun toString(): String = "NavToComebackWheelFragment(adId=$adId, isRef=$isRef)"
}
