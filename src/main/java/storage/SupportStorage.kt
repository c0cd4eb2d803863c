package storage

import android.content.Context

/**
 * The app-private storage that the graph hands to the support gateway (AppGateway's support-storage role, binding 119). Like the other
 * storages the graph builds from the context (app.data.DealRepository, ...), it holds only the
 * context; no caller reads another member of it in this version.
 */
class SupportStorage(val context: Context)
