/*
 * Shows changelog lines in a RecyclerView using two row kinds. getItemViewType tags a line as 1
 * when it holds a version-like pattern, and as 0 otherwise. onCreateViewHolder inflates the
 * matching layout and checks its required children. onBindViewHolder writes the line's text into
 * whichever holder type it receives. The list is fixed at construction.
 */
package app.changelog

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.selvovo.com.R

import app.ui.extensions.inflaterFor

import ui.binding.LabelRowBinding
import ui.binding.NavItemBinding

import views.ViewLookup as ViewFinder

class ChangelogAdapter(
    private val items: List<String>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = items.size

    // Lines containing a version number are shown with the version layout
    override fun getItemViewType(position: Int): Int {
        // Unescaped dots match any character, so this finds a digit, any character, a digit, any
        // character and a digit; "3.5.8" matches but "Fixed crash" does not.
        val pattern = Regex("\\d.\\d.\\d")
        val matcher = pattern.findAll(items[position])

        // Type 1 must agree with the viewType check in onCreateViewHolder; any other value gets
        // the plain row layout.
        return if (matcher.any()) 1 else 0
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        if (holder is ChangelogItemHolder) {
            val s = items[position]
            holder.binding.labelText.text = s
        }
        if (holder is ChangelogVersionHolder) {
            val s = items[position]
            (holder.binding.secondaryView as TextView).text = s
            // Only the first row hides primaryView; a version line at position 4 keeps it visible.
            holder.binding.primaryView.isVisible = position != 0
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Starts as tvText so the error names it when divider or dot was found but the text view
        // was not.
        var missingId = R.id.tvText
        if (viewType == 1) {
            val view = parent.inflaterFor().inflate(R.layout.changelog_version_item, parent, false)
            val divider = ViewFinder.findChildViewById<View>(R.id.divider, view)
            if (divider != null) {
                val tvText = ViewFinder.findChildViewById(R.id.tvText, view) as TextView?
                if (tvText != null) {
                    return ChangelogVersionHolder(
                        NavItemBinding(view as LinearLayout, divider, tvText, 1),
                    )
                }
            } else {
                missingId = R.id.divider
            }
            // Reached when either required child is missing; getResourceName turns the id into its
            // full resource name for the message.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        val view = parent.inflaterFor().inflate(R.layout.changelog_item, parent, false)
        // The dot image must exist for the check to pass, but it is not kept in the binding.
        if ((ViewFinder.findChildViewById(R.id.dot, view) as ImageView?) != null) {
            val tvText = ViewFinder.findChildViewById(R.id.tvText, view) as TextView?
            if (tvText != null) {
                return ChangelogItemHolder(
                    LabelRowBinding(view as LinearLayout, tvText, 0),
                )
            }
        } else {
            missingId = R.id.dot
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
