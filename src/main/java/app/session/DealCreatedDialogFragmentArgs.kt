/*
 * Rebuilds the dialog's navigation arguments from a Bundle: "deal_item" must be present and
 * non-null, and "from_promode" defaults to false when it is absent.
 */
package app.session

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.selvovo.com.domain.models.DealItem
import java.io.Serializable

data class DealCreatedDialogFragmentArgs(
    val dealItem: DealItem,
    val fromPromode: Boolean
) : NavArgs {

    companion object{

        @JvmStatic
        fun fromBundle(bundle: Bundle): DealCreatedDialogFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel the app's
            // DealItem class.
            bundle.classLoader = DealCreatedDialogFragmentArgs::class.java.classLoader
            val dItems: Bundle = bundle

            if (!dItems.containsKey("deal_item")) {
                throw IllegalArgumentException("Required argument \"deal_item\" is missing and does not have an android:defaultValue")
            } else {
                // Throws unless DealItem is Parcelable or Serializable, since those are the forms
                // a Bundle can hold it in.
                val x: DealItem? = if (!Parcelable::class.java.isAssignableFrom(DealItem::class.java) && !Serializable::class.java.isAssignableFrom(DealItem::class.java)) {
                    throw UnsupportedOperationException("${DealItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    dItems.get("deal_item") as DealItem?
                }
                // A present key that holds null still throws; a bundle with only deal_item yields
                // fromPromode false.
                return DealCreatedDialogFragmentArgs(x ?: throw IllegalArgumentException("Argument \"deal_item\" is marked as non-null but was passed a null value."), if (dItems.containsKey("from_promode")) dItems.getBoolean("from_promode") else false)
            }
        }
    }

}
