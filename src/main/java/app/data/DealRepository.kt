package app.data

import android.content.Context

/**
 * Holds an Android Context as ctx and declares nothing else.
 */
class DealRepository(val ctx: Context)
