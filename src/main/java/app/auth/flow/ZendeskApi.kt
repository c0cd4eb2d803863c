/*
 * Declares the help-center HTTP calls as Retrofit suspend functions: list the sections of one
 * fixed category, then the articles of a section, then fetch a single section or article, and post
 * a support request. Every call asks for JSON, and locale and id are placed into the path, which
 * Retrofit resolves against its base URL.
 */
package app.auth.flow

import app.selvovo.com.data.sources.network.models.zendesk.ZenDeskRequest
import app.selvovo.com.data.sources.network.models.zendesk.ZendeskArticleResponse
import app.selvovo.com.data.sources.network.models.zendesk.ZendeskArticlesResponse
import app.selvovo.com.data.sources.network.models.zendesk.ZendeskSectionResponse
import app.selvovo.com.data.sources.network.models.zendesk.ZendeskSectionsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ZendeskApi {
    @Headers("Accept: application/json")
    @GET("help_center/{locale}/categories/4631967100957-Selvovo/sections")
    suspend fun getCategorySections(@Path("locale") locale: String): ZendeskSectionsResponse

    @Headers("Accept: application/json")
    @GET("help_center/{locale}/sections/{id}/articles")
    suspend fun getSectionArticles(
        @Path("locale") locale: String,
        @Path("id") id: Long,
    ): ZendeskArticlesResponse

    @Headers("Accept: application/json")
    @GET("help_center/{locale}/sections/{id}")
    suspend fun getSection(
        @Path("locale") locale: String,
        @Path("id") id: Long,
    ): ZendeskSectionResponse

    @Headers("Accept: application/json")
    @GET("help_center/{locale}/articles/{id}")
    suspend fun getArticle(
        @Path("locale") locale: String,
        @Path("id") id: Long,
    ): ZendeskArticleResponse

    @Headers("Accept: application/json")
    @POST("requests.json")
    suspend fun submitTicket(
        @Body request: ZenDeskRequest,
    )
}
