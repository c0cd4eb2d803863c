/*
 * Declares a single Metadata DataStore kept in chart.pb and shared by every Context receiver; if
 * the file cannot be read, CorruptionHandler index 2 logs it and its default replaces the file.
 */
package app.data

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore

val Context.dataStore: DataStore<Metadata> by dataStore(
    fileName = "chart.pb",
    serializer = QuotaSerializer,
    corruptionHandler = ReplaceFileCorruptionHandler(CorruptionHandler(2) as (CorruptionException) -> Metadata)
)
