package app.activityhelper

import app.selvovo.com.presentation.main.Hilt_MainActivity

/**
 * The activity-bound helper as the activity component builds it (its provider 6); nothing in this
 * version calls a member, so it holds only its activity.
 */
class ActivityHelper(val activity: Hilt_MainActivity)
