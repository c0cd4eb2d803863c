package app.selvovo.com.presentation.rating.exp

import android.view.View

/** A rating row's tap: its position, its item and the tapped view (the experience rating's listener). */
fun interface SimpleItemClickListener {
    fun onItemClick(position: Int, model: Any?, view: View)
}
