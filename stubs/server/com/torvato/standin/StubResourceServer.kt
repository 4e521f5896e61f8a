package com.torvato.standin

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * STAND-IN for the resource server behind BASE_URL, which can't be reached here: a small static
 * server on this machine over the data files in [root] (stubs/data: the folder list
 * 资源库/相框模板/相框模板.json, one {id}.json per folder, and the cover images). In JSON files it
 * writes its own address where {{BASE_URL}} stands, so that covers lead back to it. The app is
 * pointed at it with the system property app.resourceBaseUrl = [baseUrl].
 */
class StubResourceServer(private val root: File = File("stubs/data")) : AutoCloseable {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val baseUrl: String = "http://${server.address.hostString}:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            val file = File(root, exchange.requestURI.path)
            if (file.isFile) {
                var body = file.readBytes()
                if (file.extension == "json") {
                    body = String(body).replace("{{BASE_URL}}", baseUrl).toByteArray()
                }
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            } else {
                exchange.sendResponseHeaders(404, -1)
            }
            exchange.close()
        }
        server.start()
    }

    override fun close() = server.stop(0)
}
