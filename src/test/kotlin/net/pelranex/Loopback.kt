package net.pelranex

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** An HTTP server on loopback for tests: serves [files] by path and counts the requests. */
class Loopback(private val files: Map<String, ByteArray>) : AutoCloseable {
    var hits = 0
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            hits++
            val body = files.getValue(exchange.requestURI.path)
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    val url = "http://127.0.0.1:${server.address.port}"

    override fun close() = server.stop(0)
}
