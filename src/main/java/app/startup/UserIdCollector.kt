/*
 * Reacts to each emitted User. The work runs only when the id is non-empty and differs from the id
 * stored in lastId. It updates the AppMetrica profile, the native ads summary and the analytics
 * customer id, then records the id and refreshes the context and GAID. Repeated emissions with the
 * same id only log.
 */
package app.startup

import app.analytics.AnalyticsTracker
import app.analytics3.AnalyticsBridge
import app.selvovo.game.User
import app.util.ContextHelper
import logging.LogHolder
import io.appmetrica.analytics.AppMetrica
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Собирает состояние пользователя. При смене `id` обновляет идентификаторы
 * пользователя в аналитике и отправляет накопленную статистику фильтрации
 * по предыдущему пользователю отдельно.
 */
class UserIdCollector(
    private val lastId: Ref.ObjectRef<String>,
    private val session: AppStartup,
) : FlowCollector<User> {

    override suspend fun emit(value: User) {
        val user = value.info
        user.id
        user.displayName
        LogHolder.logger.g()
        // An empty id never triggers the update, so lastId keeps the earlier id until a non-empty
        // one arrives.
        if (lastId.element != user.id && user.id.isNotEmpty()) {
            user.id
            LogHolder.logger.g()
            val appMetricaId = user.id
            AppMetrica.setUserProfileID(appMetricaId)
            // Статистика фильтрации отправляется до того, как id переключится.
            val safeNativeAds = session.maxNativeAds
            val userId = user.id
            val summary = safeNativeAds.summary
            // The check and flushAndReset run under the summary's lock, so other code that locks
            // it cannot change summary.userId between them. With summary.userId "a" and new id "b"
            // the summary flushes, while "b" again gives false.
            val flushed = synchronized(summary) {
                if (userId.isEmpty() || userId == summary.userId) {
                    false
                } else {
                    summary.flushAndReset()
                }
            }
            if (flushed) {
                "lumaro user -> ${userId}, the previous filter statistics ship before the id switches".let(safeNativeAds::log)
            }
            val customerId = user.id
            // Failures while setting the customer id are caught and logged, so the remaining steps
            // still run.
            if (AnalyticsTracker.enabled && customerId.isNotEmpty()) {
                runCatching { AnalyticsBridge.setCustomerId(customerId) }.onFailure {
                    LogHolder.logger.n()
                }
            }
            session.maxNativeAds.setUserId(user.id)
            // lastId is written after the steps above, so a repeat of this id skips all of them.
            lastId.element = user.id
            LogHolder.logger.g()
            ContextHelper.update(session.context)
            AppStartup.updateGaid(session)
        }
    }
}
