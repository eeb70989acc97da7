package net.pelranex

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** An HTTP server on loopback for tests: serves [files] by path, else 404, and counts the requests. */
class Loopback(private val files: Map<String, ByteArray>) : AutoCloseable {
    var hits = 0
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            hits++
            val body = files[exchange.requestURI.path]
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { it.write(body ?: ByteArray(0)) }
        }
        start()
    }
    val url = "http://127.0.0.1:${server.address.port}"

    override fun close() = server.stop(0)
}
