/*
 * Describes navigation to the customization item dialog: the action ID plus a Bundle holding the
 * MarketItem under "item" and a fixed false under "bought". The Bundle is rebuilt on every read of
 * arguments.
 */
package app.market.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.market.MarketItem
import java.io.Serializable

public data class NavToCustomizationItemDialog(
  public val item: MarketItem,
) : NavDirections {
  public override val actionId: Int
    get() = R.id.navToCustomizationItemDialog

  public override val arguments: Bundle
    get() {
      val result: Bundle = Bundle()
      // Parcelable is checked first, so a type implementing both interfaces is stored as
      // Parcelable; a type implementing neither throws only when arguments are read.
      if (Parcelable::class.java.isAssignableFrom(MarketItem::class.java)) {
        result.putParcelable("item", this.item as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MarketItem::class.java)) {
        result.putSerializable("item", this.item as Serializable)
      } else {
        throw UnsupportedOperationException(MarketItem::class.java.getName()
            .plus(" must implement Parcelable or Serializable or must be an Enum."))
      }
      result.putBoolean("bought", false)
      return result
    }

  // The "bought" flag is always false for this direction; it still counts towards hashCode and toString.
  public override fun hashCode(): Int = item.hashCode() * 31 + false.hashCode()

  public override fun toString(): String = "NavToCustomizationItemDialog(item=" + item + ", bought=false)"
}
