package storage

import android.content.Context

/**
 * The app-private storage that the graph hands to the billing store (io.grpc.internal.LocalStoreRepository's billing role, binding 87). Like the other
 * storages the graph builds from the context (app.data.DealRepository, ...), it holds only the
 * context; no caller reads another member of it in this version.
 */
class BillingStorage(val context: Context)
