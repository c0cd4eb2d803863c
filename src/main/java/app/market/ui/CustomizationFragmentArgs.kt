/*
 * Reads the customization screen's navigation arguments from a Bundle: a required non-null
 * MarketCategoryType under "type" and an optional Int under "tab". A missing or null type, or a
 * type class that is neither Parcelable nor Serializable, throws.
 */
package app.market.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.selvovo.com.domain.models.market.MarketCategoryType
import java.io.Serializable

data class CustomizationFragmentArgs(
  public val type: MarketCategoryType,
  public val tab: Int,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CustomizationFragmentArgs {
      // The class loader is set first so the bundle can unmarshal the stored type object using
      // this app's classes.
      bundle.setClassLoader(CustomizationFragmentArgs::class.java.getClassLoader())
      val __type: MarketCategoryType
      val tmpType: MarketCategoryType?
      if (bundle.containsKey("type")) {
        tmpType = if (Parcelable::class.java.isAssignableFrom(MarketCategoryType::class.java) ||
            Serializable::class.java.isAssignableFrom(MarketCategoryType::class.java)) {
          bundle.get("type") as MarketCategoryType?
        } else {
          throw UnsupportedOperationException(MarketCategoryType::class.java.getName()
              .plus(" must implement Parcelable or Serializable or must be an Enum."))
        }
        if (tmpType == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
        __type = tmpType
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      // An absent tab yields 0, and so does a present key holding a non-Int value, because getInt
      // falls back to its default.
      val tmpTab: Int = if (bundle.containsKey("tab")) bundle.getInt("tab") else 0
      val __tab: Int = tmpTab
      return CustomizationFragmentArgs(__type, __tab)
    }
  }
}
