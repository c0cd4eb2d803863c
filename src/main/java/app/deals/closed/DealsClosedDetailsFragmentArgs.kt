/*
 * Builds the closed-deal details navigation arguments from a Bundle and requires a non-null
 * DealItem under the key "deal_item".
 */
package app.deals.closed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.selvovo.com.domain.models.DealItem
import java.io.Serializable

data class DealsClosedDetailsFragmentArgs(
  val dealItem: DealItem
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DealsClosedDetailsFragmentArgs {
      // The bundle's class loader is set to this class's loader so that the stored DealItem can be
      // read back with the app's classes.
      bundle.classLoader = DealsClosedDetailsFragmentArgs::class.java.classLoader
      val __dealItem : DealItem?
      if (bundle.containsKey("deal_item")) {
        // The check looks at the DealItem type rather than the stored value, so the
        // UnsupportedOperationException is raised only when that type implements neither
        // interface.
        if (Parcelable::class.java.isAssignableFrom(DealItem::class.java) ||
            Serializable::class.java.isAssignableFrom(DealItem::class.java)) {
          __dealItem = bundle.get("deal_item") as DealItem?
        } else {
          throw UnsupportedOperationException(DealItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A missing key and an explicit null both end in IllegalArgumentException, so a returned
        // instance always holds a non-null item.
        if (__dealItem == null) {
          throw IllegalArgumentException("Argument \"deal_item\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deal_item\" is missing and does not have an android:defaultValue")
      }
      return DealsClosedDetailsFragmentArgs(__dealItem)
    }
  }
}
