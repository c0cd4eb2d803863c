/*
 * Navigation directions for the navToFaq action, packing an optional section and an article id
 * into an argument bundle under "section" and "article_id".
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import app.selvovo.com.R
import app.selvovo.com.presentation.models.SectionUI
import java.io.Serializable
import androidx.navigation.NavDirections

data class NavToFaq(val section: SectionUI?, val articleId: Long) :
    NavDirections {
    override val actionId: Int get() = R.id.navToFaq
    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
        val result = Bundle()
        // The bundle method is chosen from SectionUI's type at each read; if it is neither
        // Parcelable nor Serializable, every read of arguments throws. A null section is stored as
        // null.
        if (Parcelable::class.java.isAssignableFrom(SectionUI::class.java)) {
            result.putParcelable("section", this.section as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SectionUI::class.java)) {
            result.putSerializable("section", this.section as Serializable?)
        } else {
            throw UnsupportedOperationException(SectionUI::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("article_id", this.articleId)
        return result
    }
}
