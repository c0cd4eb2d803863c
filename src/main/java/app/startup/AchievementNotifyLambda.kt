/*
 * Looks up the achievement whose id matches achievementId in each category returned by
 * repository.appLogger.o(). When it finds one, it queues an in-app message that links to the
 * wallet route and sends two values to the settings source. If fetching the categories throws, it
 * waits one second and hands the work to PostMessageLambda, passing the "id" entry from params.
 */
package app.startup

import app.ads.EmptyEvent
import app.selvovo.com.R
import auth.AuthRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import localization.StringKeys

class AchievementNotifyLambda(
    val repository: AuthRepository,
    val achievementId: String,
    val params: Map<String, Any?>,
) {
    suspend operator fun invoke() {
        runCatching {
            repository.appLogger.o()
        }.onSuccess { categories ->
            for (cat in categories) {
                // Only the first match in each category counts, but every category is scanned, so
                // an id found in several categories queues a message and sends both values once
                // per such category.
                val achievement = cat.achievements.firstOrNull { it.id == achievementId }
                if (achievement != null) {
                    repository.inAppMessageManager.enqueue(
                        null,
                        icon = R.drawable.inapp_achievement,
                        title = repository.localization.getStringByKey(StringKeys.inappmessage_achievement_title),
                        description = achievement.title,
                        actionTarget = repository.localization.getStringByKey(StringKeys.inappmessage_achievement_action),
                        actionRoute = "exampleapp://wallet"
                    )

                    repository.settingsSource.send(EventAction(EmptyEvent()))
                    repository.settingsSource.send(ActionStep.FIRST)
                }
            }
        }.onFailure {
            delay(1000)
            // A missing or null "id" entry gives null, and any other value there must be a String
            // for the cast to succeed.
            val id = params["id"] as String?
            coroutineScope {
                PostMessageLambda(repository, id, params).invoke()
            }
        }
    }
}
