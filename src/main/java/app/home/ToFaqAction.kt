/*
 * Navigation action to the FAQ destination with fixed arguments: a null section and article_id -1.
 * On each read, the getter checks at runtime whether SectionUI implements Parcelable or
 * Serializable and uses the matching put call, throwing if it implements neither. equals treats
 * all instances as one.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import app.selvovo.com.R
import app.selvovo.com.presentation.models.SectionUI
import java.io.Serializable
import androidx.navigation.NavDirections as Directions

public class ToFaqAction : Directions {
    override val actionId: Int = R.id.toFaq

    override val arguments: Bundle
        get() {
            val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SectionUI::class.java)) {
            result.putParcelable("section", null)
        } else if (Serializable::class.java.isAssignableFrom(SectionUI::class.java)) {
            result.putSerializable("section", null)
        } else {
            throw UnsupportedOperationException(SectionUI::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
            result.putLong("article_id", -1L)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ToFaqAction
    }

    /**
     * Converting -4294967296, which is minus 2 to the 32nd, to Int keeps only its low 32 bits, and
     * those are all zero. Every instance therefore hashes to 0, which matches equals.
     */
    override fun hashCode(): Int = (-4294967296L).toInt()

    override fun toString(): String = "ToFaq(section=null, articleId=-1)"
}
