/*
 * Nested serializable payload: one top-level request holding the requester's name and email, a
 * subject, and a single comment body.
 */
package app.selvovo.com.data.sources.network.models.zendesk

import kotlinx.serialization.Serializable

@Serializable
class ZenDeskRequest(
    val request: Request
) {

    @Serializable
    class Comment(
        val body: String
    )

    @Serializable
    class Requester(
        val name: String,
        val email: String
    )

    @Serializable
    class Request(
        val requester: Requester,
        val subject: String,
        val comment: Comment
    )
}
