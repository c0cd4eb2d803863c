// Stand-in for the help centre and support desk (Zendesk's REST API v2), which no build can reach: a plain HTTP server
// (the JDK's com.sun.net.httpserver) on 127.0.0.1 that answers the calls of the program's ZendeskApi: the sections of the
// game's help-centre category, a section's articles, one section, one article (in any locale: its help centre is written
// in English only), and the requests.json POST, whose tickets it keeps in memory and answers from that store. JSON in
// the API's shapes (sections/section, articles/article with body and section_id, request). Beside it, the game's privacy
// page (the privacy_policy_url setting): a plain HTML page with a header block, as the web page screen strips one.
package helpcentre

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.net.InetSocketAddress

class HelpCentre private constructor(private val http: HttpServer) {

    class Section(val id: Long, val categoryId: Long, val name: String)
    class Article(val id: Long, val sectionId: Long, val title: String, val body: String)
    /** A ticket as posted: the requester, the subject and the first comment. */
    class Ticket(val id: Long, val name: String, val email: String, val subject: String, val comment: String)

    private val sections = listOf(
        Section(101, CATEGORY, "Trading"),
        Section(102, CATEGORY, "Account"),
    )
    private val articles = listOf(
        Article(1001, 101, "How to open a deal", "<p>Pick a pair on the chart and tap <b>Buy</b> or <b>Sell</b>.</p>"),
        Article(1002, 101, "How to close a deal", "<p>Open <b>Deals</b> and tap <b>Close</b> on the deal.</p>"),
        Article(1003, 102, "How to delete my account", "<p>Open <b>Settings</b> and tap <b>Delete account</b>.</p>"),
    )
    private val store = mutableListOf<Ticket>()

    /** The tickets posted so far, oldest first. */
    val tickets: List<Ticket> get() = synchronized(store) { store.toList() }

    val port: Int get() = http.address.port

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/api/v2/").split("/")
        val answer: Pair<Int, JsonElement> = when {
            exchange.requestMethod == "POST" && path == listOf("requests.json") -> submit(exchange)
            exchange.requestMethod != "GET" || path.size < 4 || path[0] != "help_center" -> notFound()
            // help_center/{locale}/categories/{id}-{slug}/sections
            path[2] == "categories" && path.size == 5 && path[4] == "sections" ->
                sections.filter { it.categoryId == path[3].substringBefore('-').toLongOrNull() }
                    .let { found -> 200 to buildJsonObject { put("sections", buildJsonArray { found.forEach { add(json(it)) } }) } }
            // help_center/{locale}/sections/{id}/articles
            path[2] == "sections" && path.size == 5 && path[4] == "articles" ->
                sections.find { it.id == path[3].toLongOrNull() }?.let { section ->
                    200 to buildJsonObject { put("articles", buildJsonArray { articles.filter { it.sectionId == section.id }.forEach { add(json(it)) } }) }
                } ?: notFound()
            // help_center/{locale}/sections/{id}
            path[2] == "sections" && path.size == 4 ->
                sections.find { it.id == path[3].toLongOrNull() }?.let { 200 to buildJsonObject { put("section", json(it)) } } ?: notFound()
            // help_center/{locale}/articles/{id}
            path[2] == "articles" && path.size == 4 ->
                articles.find { it.id == path[3].toLongOrNull() }?.let { 200 to buildJsonObject { put("article", json(it)) } } ?: notFound()
            else -> notFound()
        }
        val bytes = answer.second.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(answer.first, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** requests.json: {"request": {"requester": {name, email}, "subject", "comment": {"body"}}}; the stored ticket is the answer. */
    private fun submit(exchange: HttpExchange): Pair<Int, JsonElement> {
        val ticket = runCatching {
            val request = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject.getValue("request").jsonObject
            val requester = request.getValue("requester").jsonObject
            val email = requester.getValue("email").jsonPrimitive.content
            val comment = request.getValue("comment").jsonObject.getValue("body").jsonPrimitive.content
            synchronized(store) {
                Ticket(store.size + 1L, requester["name"]?.jsonPrimitive?.content ?: email, email, request["subject"]?.jsonPrimitive?.content ?: "", comment)
                    .also { store += it }
            }
        }.getOrNull() ?: return 422 to buildJsonObject { put("error", "RecordInvalid"); put("description", "Record validation errors") }
        return 201 to buildJsonObject {
            put("request", buildJsonObject {
                put("id", ticket.id)
                put("status", "new")
                put("subject", ticket.subject)
                put("description", ticket.comment)
                put("requester", buildJsonObject { put("name", ticket.name); put("email", ticket.email) })
            })
        }
    }

    /** The privacy page, the same for any request under its path. */
    private fun privacy(exchange: HttpExchange) {
        val bytes = PRIVACY_PAGE.toByteArray()
        exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun notFound() = 404 to buildJsonObject { put("error", "RecordNotFound"); put("description", "Not found") }

    private fun json(section: Section) = buildJsonObject {
        put("id", section.id); put("category_id", section.categoryId); put("name", section.name)
    }

    private fun json(article: Article) = buildJsonObject {
        put("id", article.id); put("section_id", article.sectionId); put("title", article.title); put("body", article.body)
    }

    companion object {
        /** The game's help-centre category, the one ZendeskApi reads. */
        const val CATEGORY = 4631967100957L

        private const val PRIVACY_PAGE = "<html><head><title>Privacy policy</title></head><body><header>Menu</header>" +
            "<h1>Privacy policy</h1><p>The game keeps your account, deals and purchases only to run the game.</p></body></html>"

        /** Starts the help centre on 127.0.0.1:[port] (0 picks a free port). */
        fun start(port: Int): HelpCentre {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            return HelpCentre(http).also { centre ->
                http.createContext("/api/v2/") { centre.handle(it) }
                http.createContext("/privacy-policy/") { centre.privacy(it) }
                http.start()
            }
        }
    }
}
