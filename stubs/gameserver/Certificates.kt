// Part of the game-server stand-in (see GameServer): the tournament certificates' documents, which the server makes for
// each result and serves over plain HTTP (the JDK's com.sun.net.httpserver on the loopback address) at the url the result names.
package gameserver

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.util.concurrent.ConcurrentHashMap

class Certificates private constructor(private val http: HttpServer) {
    private val documents = ConcurrentHashMap<String, ByteArray>()

    /** Makes [name]'s certificate, a one-page PDF that says [text], and answers its url. */
    fun issue(name: String, text: String): String {
        documents[name] = pdf(text)
        return URI("http", null, http.address.address.hostAddress, http.address.port, "/certificates/$name.pdf", null, null).toString()
    }

    fun stop() = http.stop(0)

    companion object {
        fun start(): Certificates {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val certificates = Certificates(http)
            http.createContext("/certificates/") { exchange ->
                val body = certificates.documents[exchange.requestURI.path.removePrefix("/certificates/").removeSuffix(".pdf")]
                exchange.responseHeaders.add("Content-Type", "application/pdf")
                exchange.sendResponseHeaders(if (body != null) 200 else 404, body?.size?.toLong() ?: -1)
                body?.let { exchange.responseBody.write(it) }
                exchange.close()
            }
            http.start()
            return certificates
        }

        /** A one-page PDF whose page shows [text] (its cross-reference table with each object's offset). */
        private fun pdf(text: String): ByteArray {
            val content = "BT /F1 18 Tf 50 700 Td (${text.replace("(", "\\(").replace(")", "\\)")}) Tj ET"
            val objects = listOf(
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 842 595] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length ${content.length} >>\nstream\n$content\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            )
            val out = StringBuilder("%PDF-1.4\n")
            val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
            val xref = out.length
            out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
            offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
            out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
            return out.toString().toByteArray(Charsets.ISO_8859_1)
        }
    }
}
