/*
 * Orders values by one of several rules chosen by an integer kind, casting target on each call to
 * whatever that rule needs. A target or argument of the wrong type throws ClassCastException at
 * compare time. Several rules fall back to a tie-breaker, and kind 5 chains another
 * MultiComparator before comparing node ids.
 */
package app.selvovo.coins

import android.view.ViewGroup
import app.selvovo.com.domain.models.CurrencyPair
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import entries.Entry
import nodeinfo.NodeInfo
import nodes.TreeNode
import ordering.TypeRanking

/** Comparator whose ordering rule is chosen by [kind]; [target] holds what that rule needs. */
class MultiComparator(@JvmField val target: Any?, @JvmField val kind: Int) : Comparator<Any?> {

    /**
     * Wraps a plain comparator as kind 4, which adds the tree-order tie-break.
     */
    constructor(comp: Comparator<Any?>) : this(comp, 4)

    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int =
        when (kind) {
            // Sorts pairs by the translation of their icon resource name.
            0 -> {
                val viewModel = target as SelectCurrencyPairViewModel
                val first = viewModel.localization.translate((a as CurrencyPair).getIconResourceName())
                compareValues(first, viewModel.localization.translate((b as CurrencyPair).getIconResourceName()))
            }
            1 -> ((target as (Any?, Any?) -> Any?).invoke(a, b) as Number).toInt()
            2 -> {
                val first = a as MaterialButton
                val second = b as MaterialButton
                val group: ViewGroup = target as MaterialButtonToggleGroup
                // Boolean order puts false first: unchecked before checked, then unpressed before
                // pressed, then by child index in the toggle group.
                var result = first.isChecked.compareTo(second.isChecked)
                if (result == 0) {
                    result = first.isPressed.compareTo(second.isPressed)
                    if (result == 0) {
                        result = group.indexOfChild(first).compareTo(group.indexOfChild(second))
                    }
                }
                result
            }
            3 -> {
                val ranking = target as TypeRanking
                val diff = ranking.rankOf(a) - ranking.rankOf(b)
                // Equal ranks fall back to comparing fully qualified class names.
                if (diff == 0) a!!.javaClass.name.compareTo(b!!.javaClass.name) else diff
            }
            4 -> {
                val result = (target as Comparator<Any?>).compare(a, b)
                if (result == 0) TreeNode.ORDER_COMPARATOR.compare((a as NodeInfo).node, (b as NodeInfo).node)
                else result
            }
            5 -> {
                val result = (target as MultiComparator).compare(a, b)
                if (result == 0) compareValues((a as NodeInfo).id, (b as NodeInfo).id) else result
            }
            else -> {
                // Compares the selector results as strings, so 10 sorts before 9.
                val selector = target as (Entry) -> Any?
                val first = selector(a as Entry).toString()
                compareValues(first, selector(b as Entry).toString())
            }
        }
}
