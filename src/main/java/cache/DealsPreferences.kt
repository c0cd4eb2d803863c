package cache

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/** The deals' own preference store: closed counts, whether more closed pages are left, the loss counters. */
val Context.dealsDataStore: DataStore<Preferences> by preferencesDataStore(name = "deals")

/** The keys of [dealsDataStore]. */
object DealsPreferences {
    val HAS_MORE_GLOBAL = booleanPreferencesKey("has_more_global")
    val HAS_MORE_WEEK = booleanPreferencesKey("has_more_week")
    val CLOSED_GLOBAL_COUNT = intPreferencesKey("closed_global_count")
    val CLOSED_WEEK_COUNT = intPreferencesKey("closed_week_count")
    val LOSING_DEALS_COUNT = intPreferencesKey("losing_deals_count")
    val COMPENSATED_DEALS_COUNT = intPreferencesKey("compensated_deals_count")
}
