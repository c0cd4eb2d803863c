/*
 * Returns a coroutine block that logs, reports a started session, then wraps the holder's element
 * and sends it to the owner's main mediator.
 */
package app.startup

import app.analytics2.AnalyticsReporter
import app.analytics2.Started
import logging.LogHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

fun adLoadLambda(owner: AppStartup2, holder: Ref.ObjectRef<Any?>): suspend CoroutineScope.() -> Unit = {
    LogHolder.logger.g()
    AnalyticsReporter.session(Started.STARTED)
    owner.mainMediator.send(AnnotationBase((holder.element as m4.h0_2).a()))
}
