/*
 * Holds one closed-deal row's binding and the localization it needs, with the normal text colour
 * read once when the holder is created.
 */
package app.deals3

import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import ui.binding.DealsClosedListItemBinding
import android.os.CountDownTimer
import app.dailychallenge.MultiViewTypeAdapter
import localization.LocalizationManager

class DealViewHolder(
    val adapter: MultiViewTypeAdapter?,
    val binding: DealsClosedListItemBinding,
    val localization: LocalizationManager
) : RecyclerView.ViewHolder(binding.root) {

    val textNormalColor = binding.root.context.getColor(R.color.text_normal)
    /**
     * Starts null and is not set in the code shown here.
     */
    var clickHandler: CountDownTimer? = null

}
