/*
 * Binds one chart-options row from the holder's binding and item, with the branch chosen by kind.
 * Kind 0 shows an extension's name and whether it is switched on, 1 shows an annotation type with
 * a tinted remove icon, and any other kind shows a chart type with an add icon. Each branch casts
 * both the holder's binding and its item to the types it expects, so a kind that does not match
 * the row's layout or item fails with a ClassCastException. Payloads are ignored, so every call
 * rebinds the whole row.
 */
package app.chart5

import adapter.AdapterViewHolder
import app.selvovo.com.R
import chartoptions.ExtensionItem
import com.bumptech.glide.e_2
import ui.binding.ChartExtensionItemBinding
import ui.binding.ChartItemBinding
import extensions.tintImage
import indicators.AnnotationTypeItem
import indicators.ChartTypeItem
import localization.LocalizationManager
import java.util.Locale

class ChartDelegateBinder(
    private val holder: AdapterViewHolder,
    private val formatter: LocalizationManager,
    private val onClick: (Any) -> Unit,
    private val kind: Int,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        when (kind) {
            0 -> {
                val binding = holder.binding as ChartExtensionItemBinding
                binding.root.setOnClickListener { onClick.invoke(holder.item) }
                with(binding) {
                    val item = holder.item as ExtensionItem

                    // The key is built from the extension type's text in lowercase using
                    // Locale.ROOT, so a type printing as VOLUME reads pro_chart_extension_volume
                    // whatever the device locale.
                    tvName.text =
                        formatter.getString("pro_chart_extension_${item.type.toString().lowercase(Locale.ROOT)}")
                    switchOn.setSwitched(item.extension != null)
                }
            }

            1 -> {
                val binding = holder.binding as ChartItemBinding
                binding.root.setOnClickListener { onClick.invoke(holder.item) }
                with(binding) {
                    val item = holder.item as AnnotationTypeItem
                    tvName.text = formatter.getStringByKey(e_2.i(item.type))
                    tvName.setCompoundDrawablesWithIntrinsicBounds(e_2.g(item.type), 0, 0, 0)
                    ivIcon.tintImage(R.color.text_normal)
                    ivIcon.setImageResource(R.drawable.ic_remove)
                }
            }

            else -> {
                val binding = holder.binding as ChartItemBinding
                binding.root.setOnClickListener { onClick.invoke(holder.item) }
                with(binding) {
                    val item = holder.item as ChartTypeItem
                    tvName.text = formatter.getStringByKey(e_2.i(item))
                    tvName.setCompoundDrawablesWithIntrinsicBounds(e_2.g(item), 0, 0, 0)
                    ivIcon.setImageResource(R.drawable.ic_add)
                }
            }
        }
    }
}
