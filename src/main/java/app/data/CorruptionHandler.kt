/*
 * Each instance fixes one integer index, and invoke runs only that index's branch, so one class
 * supplies many single-argument callbacks. Indices 0 to 8 log a data store CorruptionException and
 * return that store's default message, and 9 formats a map entry. Most other indices copy a
 * DordeVoState or ReferrerState with one flag changed, and the rest return Unit, step SQLite or
 * set remote config. Each branch casts the input to its own type, so an index paired with the
 * wrong input throws ClassCastException.
 */
package app.data

import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.sqlite.SQLiteStatement
import app.payments.DordeVoState
import app.portfolio.ReferrerState
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

// Shared function object: data store corruption fallbacks and small state transforms, selected by index.
class CorruptionHandler(private val handlerIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val input = p1
        // Each listed index appears once, so branch order does not change the result; any unlisted
        // index, such as 29 or a negative one, runs the final SQLite branch.
        return when (handlerIndex) {
            0 -> {
                // Branches 0 to 8 follow one pattern: log under the store's tag, then return an
                // empty default message, which a ReplaceFileCorruptionHandler writes in place of
                // the unreadable file.
                Log.w("AppData", "CorruptionException in AppData.", input as CorruptionException)
                AppSettings.getDefaultInstance()
            }

            1 -> {
                Log.w(
                    "ChallengesData",
                    "CorruptionException in ChallengesData.",
                    input as CorruptionException
                )
                GeneralInfo.getDefault()
            }

            2 -> {
                Log.w("ChartData", "CorruptionException in ChartData.", input as CorruptionException)
                Metadata.sharedDefault()
            }

            3 -> {
                Log.w(
                    "ComebackBonusData",
                    "CorruptionException in ComebackBonusData.",
                    input as CorruptionException
                )
                ComebackBalance.getDefaultInstance()
            }

            4 -> {
                Log.w("DealData", "CorruptionException in DealData.", input as CorruptionException)
                TradeStats.getDefaultInstance()
            }

            5 -> {
                Log.w(
                    "DordeVoData",
                    "CorruptionException in DordeVoData.",
                    input as CorruptionException
                )
                ThingState.getDefault()
            }

            6 -> {
                Log.w(
                    "MarketData",
                    "CorruptionException in MarketData.",
                    input as CorruptionException
                )
                MarketItemsResponse.getDefaultInstance()
            }

            7 -> {
                Log.w(
                    "TournamentData",
                    "CorruptionException in TournamentData.",
                    input as CorruptionException
                )
                ParticipationInfo.getDefaultInstance()
            }

            8 -> {
                Log.w("UserData", "CorruptionException in UserData.", input as CorruptionException)
                AccountSession.getDefault()
            }

            9 -> {
                val entry = input as Map.Entry<*, *>
                val key = entry.key as String
                var value = entry.value
                val stringBuilder = StringBuilder().append(key).append(" : ")
                // Object arrays are expanded so their elements show, e.g. key "tags" with
                // arrayOf("a", "b") gives "tags : [a, b]"; an IntArray does not match and appends
                // through its own toString.
                if (value is Array<*>) {
                    value = value.contentToString()
                }
                stringBuilder.append(value)
                stringBuilder.toString()
            }

            // Ignores its input and returns Unit, as index 24 does.
            10 -> Unit

            // Indices 11, 12 and 16 all clear statusLine and return a new state, leaving the input
            // unchanged.
            11, 12 -> {
                val state = input as DordeVoState
                state.copy(statusLine = null)
            }

            // Advances one row and returns the Boolean from step(), true while a row is available,
            // rather than collecting values.
            28 -> (input as SQLiteStatement).step()

            14, 15 -> {
                val state = input as DordeVoState
                state.copy(isBuying = true)
            }

            16 -> {
                val state = input as DordeVoState
                state.copy(statusLine = null)
            }

            25 -> {
                (input as FirebaseRemoteConfigSettings.Builder).setMinimumFetchIntervalInSeconds(900L)
                Unit
            }

            27 -> {
                val state = input as ReferrerState
                state.copy(loading = false)
            }

            22 -> {
                val state = input as DordeVoState
                state.copy(isLoading = true)
            }

            26 -> {
                val state = input as ReferrerState
                state.copy(loading = true)
            }

            17, 18, 19, 20, 21 -> {
                val state = input as DordeVoState
                state.copy(isBuying = false)
            }

            // Flips showThings, so applying it twice restores the original value.
            13 -> {
                val state = input as DordeVoState
                state.copy(showThings = !state.showThings)
            }

            23 -> {
                val state = input as DordeVoState
                state.copy(isLoading = false)
            }

            24 -> Unit

            else -> {
                val statement = input as SQLiteStatement
                buildList {
                    // Reads rows until step() returns false, narrowing column 0 from Long with
                    // toInt(), which keeps the low 32 bits, so 4294967297 becomes 1; a query with
                    // no rows gives an empty list.
                    while (statement.step()) {
                        add(statement.getLong(0).toInt())
                    }
                }
            }
        }
    }
}
