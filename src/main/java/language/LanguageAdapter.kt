/*
 * Shows LanguageModel rows in a RecyclerView and diffs submitted lists with ItemDiffCallback kind
 * 0, so rows are matched by language code. Each row is inflated and wrapped in a LabelRowBinding
 * together with the click callback. Binding fills in the name, selection state and description,
 * and sends clicks to that callback.
 */
package language

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import ui.binding.LabelRowBinding
import views.ViewLookup as ViewFinder

class LanguageAdapter(private val onClick: (LanguageModel) -> Unit) :
    ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback(0)) {
    

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = android.view.LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.language_item, parent, false)
        // Fails at once, naming the resource, if the row layout lacks tvName.
        val tvName = ViewFinder.findChild(R.id.tvName, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvName))
        // The row layout's root must be a LinearLayout, or this cast throws.
        return LanguageViewHolder(LabelRowBinding(view as LinearLayout, tvName, 2), onClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as LanguageViewHolder
        val item = getItem(position) as LanguageModel
        val binding = holder.binding
        binding.labelText.text = item.language.name
        val root = binding.root
        root.isSelected = item.selected
        root.contentDescription = item.language.code
        // The listener is set again on every bind so that it captures this position's current
        // item, not a recycled one.
        root.setOnClickListener { holder.callback(item) }
    }
}
