package app.notifier

import android.content.Context
import app.dispatch.AppGateway

/**
 * What decides whether a reminder may be shown: the [context] whose notification permission is
 * checked and the [store] of the day's counters (last push time, count, sent types).
 */
class NotificationGuard(val context: Context, val store: AppGateway)
