package app.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app storage's preference store (sync times, first-start flags), which AppEnvironment,
 * SyncTimestampStore and FeatureGate read as `context.dataStore`; the `dataStore` of this package
 * is the chart's chart.pb store.
 */
val Context.appStorageDataStore: DataStore<Preferences> by preferencesDataStore(name = "app_storage")
