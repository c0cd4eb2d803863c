/*
 * Navigation directions to the received-reward screen, carrying value, type and day plus an
 * isTakeCompleted flag that is always true. equals, hashCode and toString use only the three
 * fields, so instances with equal fields are interchangeable.
 */
package app.presentation.common

import android.os.Bundle

import app.selvovo.com.R

import androidx.navigation.NavDirections

class ToReceivedAction(val value: String, val type: String, val day: Int) : NavDirections {

    override val actionId: Int get() {
        return R.id.toRecieved
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ToReceivedAction) {
            if (value == other.value && type == other.type && day == other.day) {
                return true
            }
        }
        return false
    }

    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("value", value)
        bundle.putString("type", type)
        bundle.putInt("day", day)
        // isTakeCompleted is not a field, so every bundle sets it to true.
        bundle.putBoolean("isTakeCompleted", true)
        return bundle
    }

    override fun hashCode(): Int {
        // For value "a" (97), type "b" (98), day 3: ((97*31+98)*31+3)*31+1231 = 2985229, since
        // true hashes to 1231.
        return ((value.hashCode() * 31 + type.hashCode()) * 31 + day) * 31 + true.hashCode()
    }

    override fun toString(): String {
        return "ToRecieved(value=$value, type=$type, day=$day, isTakeCompleted=true)"
    }
}
