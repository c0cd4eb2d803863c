/*
 * Holds the TP/SL controls found under one root view, all looked up eagerly when the object is
 * built. Each property initializer calls find in declaration order, from etSL to unlockText. The
 * first absent id stops construction.
 */
package databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.selvovo.com.R

/** The TP/SL part of deals_close_fragment.xml that DealCloseFragment reads (its lost binding's `tpsl`). */
class DealsCloseTpslBinding private constructor(val root: View) {
    val etSL: EditText = find(R.id.etSL)
    val etTP: EditText = find(R.id.etTP)
    val tpslLayout: View = find(R.id.tpslLayout)
    val applyTpslButton: TextView = find(R.id.applyTpslButton)
    val openTpslButton: View = find(R.id.openTpslButton)
    val openLabel: TextView = find(R.id.openLabel)
    val amountLabel: TextView = find(R.id.amountLabel)
    val dateLabel: TextView = find(R.id.dateLabel)
    val slLabel: TextView = find(R.id.slLabel)
    val tpLabel: TextView = find(R.id.tpLabel)
    val closeDealButton: TextView = find(R.id.closeDealButton)
    val commissionLabel: TextView = find(R.id.commissionLabel)
    val closeToggle: View = find(R.id.closeToggle)
    val toggle: View = find(R.id.toggle)
    val commissionLayout: View = find(R.id.commissionLayout)
    val unlockLayout: View = find(R.id.unlockLayout)
    val unlockLabel: TextView = find(R.id.unlockLabel)
    val unlockText: TextView = find(R.id.unlockText)

    /**
     * Uses the root's findViewById, which can also match the root itself. T comes from the
     * property's declared type, and a null result becomes an exception naming the id.
     */
    private fun <T : View> find(id: Int): T = root.findViewById(id)
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    companion object {
        // The only way to get an instance, since the constructor is private.
        fun bind(root: View) = DealsCloseTpslBinding(root)
    }
}
