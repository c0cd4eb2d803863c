package app.widget

import kotlinx.coroutines.flow.Flow

/** The home-screen widget's notification parameters as they change (the notification settings' widget row). */
fun interface ObserveWidgetNotificationParamsUseCase {
    operator fun invoke(): Flow<WidgetNotificationParams>
}
