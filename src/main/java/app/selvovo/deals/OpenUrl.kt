/*
 * Error-type value carrying a URL, sent by SyncJob with the partner's url.
 */
package app.selvovo.deals

class OpenUrl(
    val url: String,
) : FilterErrorType()
