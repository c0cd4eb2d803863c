/*
 * Packs many unrelated one-argument callbacks into a single Function1 whose behaviour is fixed by
 * the block number given at construction. Most branches cast the argument and return a copied or
 * freshly built state object with loading, error, active or toggle flags set. Other branches
 * mutate a JSON builder, remap map entries, notify a shared observer list, or run a query or
 * delete on a SQLite connection. Each branch casts the argument to the type it expects, so a
 * mismatched argument throws ClassCastException.
 */
package app.customization.item

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.challenges.GeneralChallengeEntity
import app.functions2.ListItemBinder
import app.list.ListItem
import app.progress.ProgressState
import app.records.RecordState
import app.sessions.SessionState
import app.switches.SwitchState
import app.toggles.ToggleState
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.div.internal.parser.JsonParsers
import kotlinx.serialization.json.JsonBuilder
import app.auction.proto.n1_2
import app.savedstate.e_2
import rr.c_2
import rr.g_2
import s0.j
import s0.l_2

// Small callbacks sharing one class, selected by [block].
@Suppress("UNCHECKED_CAST")
class LambdaDispatcher(
	private val block: Int,
) : Function1<Any?, Any?> {

	/**
	 * Branches 5, 11 and 18 ignore the value but still cast it, so a wrong argument type fails
	 * there too.
	 */
	override fun invoke(view: Any?): Any? {
		return when (block) {
			// copy keeps item, error and every other field, clearing only bought and loading.
			0 -> (view as CustomizationItemState).copy(bought = false, loading = false)
			1 -> (view as CustomizationItemState).copy(loading = false, error = false)
			// Branches 2, 3 and 4 build a new ProgressState from a constant, so the incoming state
			// only has to pass the cast.
			2 -> {
				view as ProgressState
				ProgressState(true)
			}
			3 -> {
				view as ProgressState
				ProgressState(false)
			}
			4 -> {
				view as ProgressState
				ProgressState(false)
			}
			5 -> {
				view as String
				Unit
			}
			6 -> {
				// Mutates the builder it is given and returns Unit, so the caller keeps using the
				// same builder.
				val builder = view as JsonBuilder
				builder.c = true
				builder.d = true
				Unit
			}
			7 -> JsonParsers.b(view)
			8 -> e_2(view as Map<Any?, Any?>)
			9 -> (view as RecordState).copy(active = true)
			10 -> (view as RecordState).copy(active = false)
			11 -> {
				view as ListItem
				Unit
			}
			12 -> {
				val holder = view as AdapterDelegateViewBindingViewHolder<*, *>
				holder.a(ListItemBinder(holder, 2))
				Unit
			}
			13 -> {
				// Branches 13 and 14 rebuild each entry as a g_2 with a transformed key and the
				// original value.
				val entry = view as Map.Entry<*, *>
				g_2((entry.key as c_2).a, entry.value)
			}
			14 -> {
				val entry = view as Map.Entry<*, *>
				g_2(n1_2.e(entry.key as String), entry.value)
			}
			15 -> (view as c_2).a
			16 -> n1_2.e(view as String)
			17 -> {
				// Every observer is called while the lock on l_2.c is held, so observer code runs
				// under that lock.
				synchronized(l_2.c) {
					val observers = l_2.i as List<(Any?) -> Unit>
					for (index in 0 until observers.size) {
						observers[index](view)
					}
				}
				Unit
			}
			18 -> {
				view as j
				Unit
			}
			19 -> {
				val connection = view as SQLiteConnection
				// Column indices are resolved once by name, and a missing column throws before any
				// row is read. REAL columns are read as Double and narrowed to Float, and level is
				// read as Long and cut to Int.
				val statement = connection.prepare("SELECT * FROM general_challenges")
				try {
					val domainIndex = getColumnIndexOrThrow(statement, "domain")
					val idIndex = getColumnIndexOrThrow(statement, "id")
					val iconIndex = getColumnIndexOrThrow(statement, "icon")
					val titleIndex = getColumnIndexOrThrow(statement, "title")
					val descriptionIndex = getColumnIndexOrThrow(statement, "description")
					val typeIndex = getColumnIndexOrThrow(statement, "type")
					val progressMaxIndex = getColumnIndexOrThrow(statement, "progress_max")
					val statusIndex = getColumnIndexOrThrow(statement, "status")
					val levelIndex = getColumnIndexOrThrow(statement, "level")
					val amountIndex = getColumnIndexOrThrow(statement, "amount")
					val rewardTypeIndex = getColumnIndexOrThrow(statement, "reward_type")
					val bonusIndex = getColumnIndexOrThrow(statement, "bonus")
					val experienceIndex = getColumnIndexOrThrow(statement, "experience")
					val list = ArrayList<GeneralChallengeEntity>()
					while (statement.step()) {
						list.add(
							GeneralChallengeEntity(
								statement.getText(domainIndex),
								statement.getText(idIndex),
								statement.getText(iconIndex),
								statement.getText(titleIndex),
								statement.getText(descriptionIndex),
								statement.getText(typeIndex),
								statement.getDouble(progressMaxIndex).toFloat(),
								statement.getText(statusIndex),
								statement.getLong(levelIndex).toInt(),
								statement.getDouble(amountIndex).toFloat(),
								statement.getText(rewardTypeIndex),
								statement.getDouble(bonusIndex).toFloat(),
								statement.getDouble(experienceIndex).toFloat(),
							)
						)
					}
					// An empty table yields an empty list.
					list
				} finally {
					// Runs whether reading succeeds or throws, so the statement is closed on both
					// paths.
					statement.close()
				}
			}
			20 -> {
				val connection = view as SQLiteConnection
				val statement = connection.prepare("DELETE FROM market_items")
				try {
					// A single step executes the delete; its return value is not used.
					statement.step()
				} finally {
					statement.close()
				}
				Unit
			}
			21 -> {
				view as SwitchState
				SwitchState(true)
			}
			// Branches 22 and 25 return the same result, as do 24 and 26.
			22 -> (view as SessionState).copy(loading = false)
			23 -> (view as SessionState).copy(loading = false, failed = false, finished = false)
			24 -> (view as SessionState).copy(loading = true)
			25 -> (view as SessionState).copy(loading = false)
			26 -> (view as SessionState).copy(loading = true)
			27 -> {
				view as ToggleState
				ToggleState(true)
			}
			28 -> {
				view as ToggleState
				ToggleState(false)
			}
			else -> {
				// Any block value outside 0 to 28, including negatives, lands here and behaves
				// like 28.
				view as ToggleState
				ToggleState(false)
			}
		}
	}
}
