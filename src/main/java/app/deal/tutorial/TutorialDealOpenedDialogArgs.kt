/*
 * Holds the single required deal_item argument of the opened-deal tutorial dialog and rebuilds it
 * from a navigation Bundle. fromBundle rejects a missing key or a stored null with
 * IllegalArgumentException. It throws UnsupportedOperationException when DealItem is neither
 * Parcelable nor Serializable.
 */
package app.deal.tutorial

import android.os.Bundle
import android.os.Parcelable

import app.selvovo.com.domain.models.DealItem

import java.io.Serializable

data class TutorialDealOpenedDialogArgs(val dealItem: DealItem) : androidx.navigation.NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TutorialDealOpenedDialogArgs {
            val str = "deal_item"
            // The class loader is set before any value is read, so that a parcelled DealItem is
            // unmarshalled with a loader that can resolve the app's own classes.
            bundle.classLoader = TutorialDealOpenedDialogArgs::class.java.classLoader
            if (!bundle.containsKey(str)) {
                throw IllegalArgumentException("Required argument \"deal_item\" is missing and does not have an android:defaultValue")
            }
            if (Parcelable::class.java.isAssignableFrom(DealItem::class.java) || Serializable::class.java.isAssignableFrom(
                    DealItem::class.java
                )
            ) {
                val obj = bundle.get(str) as DealItem?
                    ?: throw IllegalArgumentException("Argument \"deal_item\" is marked as non-null but was passed a null value.")
                return TutorialDealOpenedDialogArgs(obj)
            }
            throw UnsupportedOperationException(DealItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}
