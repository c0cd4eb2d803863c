/*
 * Packs many single-argument functions into one callable whose variant number picks the body that
 * invoke runs. Some variants add elements to a ClassSerialDescriptorBuilder, some return copies of
 * state objects with one field changed, some only cast their argument and return Unit, and the
 * last few test strings or characters. Most variants cast their argument first, so passing a value
 * of the wrong type throws ClassCastException.
 */
package app.mappers

import androidx.activity.OnBackPressedCallback
import app.chest.ChestState
import app.selvovo.com.presentation.marketplace.models.Chest
import app.marketplace.TournamentState
import app.trading.TradingState
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.element
import m4.c_2
import m4.g0_2
import m4.p0_2
import tournament.HostState

/** Several small lambdas in one class; [variant] selects which body runs. */
class SwitchFunction1(val variant: Int) : (Any?) -> Any? {

    /**
     * Any variant outside 0 to 28 falls to the else branch, which behaves like variant 28.
     */
    override fun invoke(value: Any?): Any? {
        return when (variant) {
            0 -> {
                // In each builder variant the element order sets the element indices, and none of
                // these elements is marked optional.
                val builder = value as ClassSerialDescriptorBuilder
                builder.element<String>("completed_at")
                builder.element<String>("id")
                builder.element<String>("message_event")
                Unit
            }
            1 -> {
                val builder = value as ClassSerialDescriptorBuilder
                builder.element<String>("id")
                builder.element<String>("titleKey")
                builder.element<String>("imageDialog")
                builder.element<String>("imagePremBuy")
                builder.element<String>("imageProfile")
                builder.element<String>("offeringYear")
                builder.element<String>("offeringMonth")
                builder.element<String>("startDate")
                builder.element<String>("endDate")
                builder.element<Int>("skipSpecialOffersHour")
                Unit
            }
            2 -> {
                val builder = value as ClassSerialDescriptorBuilder
                builder.element<String>("title")
                builder.element<String>("description")
                builder.element<String>("button_name")
                builder.element<String>("button_link")
                builder.element<String>("additional_button_name")
                builder.element<String>("start_date")
                builder.element<String>("end_date")
                builder.element<Float>("display_frequency")
                builder.element<Boolean>("is_test")
                // versions is added with the int array descriptor and an empty annotation list.
                builder.element("versions", IntArraySerializer().descriptor, emptyList())
                Unit
            }
            3 -> {
                val builder = value as ClassSerialDescriptorBuilder
                builder.element<Double>("amount")
                builder.element<String>("pair")
                builder.element<Int>("multiplier")
                builder.element<Boolean>("completed_manually")
                builder.element<String>("created_at")
                Unit
            }
            4 -> {
                // The cast is the only work done here: a non-Int argument throws, and an Int
                // returns Unit.
                value as Int
                Unit
            }
            // Variants 5 to 8 return a copy with selectedTab set to 1, 2, 3 or 4 respectively,
            // leaving the passed state as it was.
            5 -> (value as TournamentState).copy(selectedTab = 1)
            6 -> (value as TournamentState).copy(selectedTab = 2)
            7 -> (value as TournamentState).copy(selectedTab = 3)
            8 -> (value as TournamentState).copy(selectedTab = 4)
            9 -> (value as TournamentState).copy(dialog = null)
            10 -> {
                value as Boolean
                Unit
            }
            11 -> {
                (value as p0_2).a(c_2.t, 0)
                Unit
            }
            12 -> {
                value as g0_2
                Unit
            }
            // Returns a copy marked as loading, with selectedId reset to -1.
            13 -> (value as HostState).copy(isLoading = true, selectedId = -1L)
            14 -> {
                value as OnBackPressedCallback
                Unit
            }
            15 -> {
                val state = value as ChestState
                // mapIndexed keeps each prize unchanged, so the copy holds a new list with the
                // same elements in the same order.
                state.copy(prizes = state.prizes.mapIndexed { _, prize: Chest.Prize -> prize })
            }
            16 -> (value as ChestState).copy(selectedIndex = 0)
            17 -> {
                value as String
                // The string is only checked for its type, and the result is false for any string.
                false
            }
            18 -> (value as Sequence<*>).iterator()
            19 -> value
            // True only for null; any non-null value gives false.
            20 -> value == null
            21 -> {
                value as ClassSerialDescriptorBuilder
                Unit
            }
            22 -> (value as TradingState).copy(error = null)
            23 -> {
                value as OnBackPressedCallback
                Unit
            }
            24 -> {
                // For example, "ab" becomes "    ab", "  " becomes four spaces, and a blank string
                // of six spaces is returned unchanged because it is already at least four long.
                var text = value as String
                // Blank text is widened to four spaces, other text gets a four-space indent
                if (text.isBlank()) {
                    if (text.length < 4) {
                        text = "    "
                    }
                } else {
                    text = "    " + text
                }
                text
            }
            // Variants 25 and 26 both test for a hyphen, 27 accepts T in either case, and 28 and
            // the else branch accept only a colon.
            25 -> (value as Char) == '-'
            26 -> (value as Char) == '-'
            27 -> {
                val c = value as Char
                c == 'T' || c == 't'
            }
            28 -> (value as Char) == ':'
            else -> (value as Char) == ':'
        }
    }
}
