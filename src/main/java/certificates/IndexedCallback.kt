/*
 * Holds a list and a kind, and the kind picks one operation on the argument. Most kinds return a
 * copy of a state object with the held list put in.
 */
package certificates

import app.bonus.daily.DailyBonusesState
import app.challenges2.ChallengesState
import deals.DealsState

class IndexedCallback(
	val items: ArrayList<Any?>,
	val kind: Int
) : (Any?) -> Any? {
	override fun invoke(s: Any?): Any? {
		return when (kind) {
			0 ->
				(s as InsertResult).copy(isRefreshing = false, items = items)
			1 ->
				(s as InsertResult).copy(isLoading = false, items = items)
			2 ->
				(s as DealsState).copy(competitions = items)
			3 ->
				(s as DealsState).copy(competitions = items)
			4 ->
				(s as ChallengesState).copy(items = items)
			// Kinds 5 and 6 do the same thing: they add the string to the shared items list and
			// return Unit, so repeated calls build up the list.
			5 -> {
				val packageName = s as String
				items.add(packageName)
				Unit
			}
			6 -> {
				val packageName = s as String
				items.add(packageName)
				Unit
			}
			// Kind 7 and every other value do the same copy.
			7 ->
				(s as DailyBonusesState).copy(bonuses = items)
			else ->
				(s as DailyBonusesState).copy(bonuses = items)
		}
	}
}
