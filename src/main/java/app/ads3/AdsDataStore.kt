package app.ads3

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

/** The ads store (ads.pb): each ads type's stored ecpm, read by AdsStorage. */
val Context.adsDataStore: DataStore<ChartAnnotation> by dataStore(fileName = "ads.pb", serializer = ProtoSerializer)
