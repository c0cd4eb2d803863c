/*
 * Navigation directions for the toFaq action, carrying an optional section and an article ID that
 * defaults to -1. arguments builds a fresh Bundle under the keys section and article_id. equals
 * and hashCode compare both fields.
 */
package app.presentation.settings

import android.os.Bundle
import android.os.Parcelable
import app.selvovo.com.R.id as ViewIds
import app.selvovo.com.presentation.models.SectionUI
import java.io.Serializable
import androidx.navigation.NavDirections as Directions

class ToFaq(
    val section: SectionUI? = null,
    val articleId: Long = -1L
) : Directions {
    override val arguments: Bundle get() {
        val result = Bundle()
        // The check is made on the SectionUI class, not on the value, so a null section still goes
        // into the branch its class supports.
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

    override val actionId: Int get() = ViewIds.toFaq

    override fun toString(): String {
        return "ToFaq(section=" + section +", articleId=" + articleId + ")"
    }

    override fun hashCode(): Int {
        var result = section?.hashCode() ?: 0
        // The hash combines the fields as 31 times the section hash plus the article hash; a null
        // section counts as 0, giving e.g. 31*0 + (-1L).hashCode() for defaults.
        result = 31 * result + articleId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToFaq) return false

        if (section != other.section) return false
        if (articleId != other.articleId) return false

        return true
    }
}
