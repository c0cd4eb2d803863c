/*
 * Forwards a caught exception to the reporter by its simple class name only, dropping the message
 * and stack trace.
 */
package app.analytics4

import app.base.contract.InstallReferrerHandler

internal class ErrorReporterCoroutine(
  private val reporter: InstallReferrerHandler,
  private val exception: Exception,
) {
  suspend fun run() {
    val errorReporter = reporter
    val errorName = exception.javaClass.simpleName
    errorReporter.reportError(errorName)
  }
}
