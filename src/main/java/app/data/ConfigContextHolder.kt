/*
 * Holds a Context as a read-only property, with no other state.
 */
package app.data

import android.content.Context

class ConfigContextHolder(val context: Context)
