/*
 * Bundles three unrelated one-argument operations behind one function type, picked by delta:
 * setting one category's flag inside a State, appending one byte to a URL-encoded StringBuilder,
 * or rebuilding a DailyBonusState. Each branch casts category and p1 to its own types, so delta
 * must match what is passed in.
 */
package app.notify

import app.messages2.Category
import app.ui.dailybonus.DailyBonusState
import app.ui.dailybonus.DailyBonusViewModel
import encoding.UrlCodec

class ActionLambda(
    val delta: Int,
    val category: Any?,
    val flag: Boolean
) : (Any?) -> Any {

    /**
     * Uses delta 2, so this form always takes the else branch.
     */
    constructor(flag: Boolean, viewModel: DailyBonusViewModel) : this(2, viewModel, flag)

    override fun invoke(p1: Any?): Any = when (delta) {
        0 -> {
            val category = category as Category
            val state = p1 as State
            // Every entry whose first equals category gets the new flag; if none match, the list
            // comes back with the same contents.
            val items = state.items.map { if (it.first == category) Pair(it.first, flag) else it }
            state.copy(items = items)
        }

        1 -> {
            val builder = category as StringBuilder
            val byte = p1 as Byte
            if (!UrlCodec.alphabet.contains(byte) && !UrlCodec.safeSymbols.contains(byte)) {
                // A space becomes '+' when requested, anything else is percent-encoded
                if (flag && byte.toInt() == 32) {
                    builder.append('+')
                } else {
                    builder.append(UrlCodec.percentEncode(byte))
                }
            } else {
                // Bytes in alphabet or safeSymbols are appended as the char with that code.
                builder.append(byte.toInt().toChar())
            }
            Unit
        }

        else -> {
            val stateStore = (category as DailyBonusViewModel).stateStore
            val state = p1 as DailyBonusState
            // The value is read from stateStore, not from p1; with flag true, a stored 5 becomes
            // 10.
            state.copy(
                value = if (flag) {
                    (stateStore.state.value as DailyBonusState).value * 2
                } else {
                    (stateStore.state.value as DailyBonusState).value
                },
                isTakeCompleted = false
            )
        }
    }
}
