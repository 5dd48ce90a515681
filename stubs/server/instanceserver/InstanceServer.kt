// Stand-in for a video-platform instance's API, which can't be had here: HTTPS on localhost with one
// OAuth client and the accounts given at its start; each password sign-in gets fresh tokens.
// Its key store is javax.net.ssl.keyStore (target/test.p12, which res.sh makes).
package instanceserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.UUID
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/** Serves on localhost at port (0: any free one) the accounts username to password. */
class InstanceServer(port: Int, private val accounts: Map<String, String>) {
    private val clientId = UUID.randomUUID().toString()
    private val clientSecret = UUID.randomUUID().toString()
    private val server = HttpsServer.create(InetSocketAddress("localhost", port), 0)

    val port: Int get() = server.address.port

    init {
        val password = System.getProperty("javax.net.ssl.keyStorePassword").toCharArray()
        val keys = KeyStore.getInstance("PKCS12")
        FileInputStream(System.getProperty("javax.net.ssl.keyStore")).use { keys.load(it, password) }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keyManagers.init(keys, password)
        server.httpsConfigurator = HttpsConfigurator(
            SSLContext.getInstance("TLS").apply { init(keyManagers.keyManagers, null, null) })
        server.createContext("/api/v1/oauth-clients/local") { exchange ->
            reply(exchange, 200, "client_id" to clientId, "client_secret" to clientSecret)
        }
        server.createContext("/api/v1/users/token") { exchange ->
            val form = exchange.requestBody.bufferedReader().readText().split("&").associate {
                val (key, value) = (it.split("=", limit = 2) + "").take(2)
                key to URLDecoder.decode(value, "UTF-8")
            }
            when {
                exchange.requestMethod != "POST" -> reply(exchange, 405, "error" to "POST only")
                form["client_id"] != clientId || form["client_secret"] != clientSecret ->
                    reply(exchange, 400, "error" to "Invalid client: client is invalid")
                // Only the password grant is taken, so a refresh_token grant gets this error,
                // though the platform accepts that grant.
                form["grant_type"] != "password" -> reply(exchange, 400, "error" to "Unsupported grant type")
                accounts[form["username"]] == null || accounts[form["username"]] != form["password"] ->
                    reply(exchange, 400, "error" to "Invalid grant: user credentials are invalid")
                else -> reply(
                    exchange, 200, "access_token" to UUID.randomUUID().toString(),
                    "refresh_token" to UUID.randomUUID().toString(), "token_type" to "Bearer",
                    "expires_in" to 86400
                )
            }
        }
    }

    fun start() = server.start()

    fun stop() = server.stop(0)

    /** A JSON object of strings and numbers, none of which needs escaping. */
    private fun reply(exchange: HttpExchange, status: Int, vararg fields: Pair<String, Any>) {
        val body = fields.joinToString(",", "{", "}") { (key, value) ->
            "\"$key\":" + if (value is Number) value else "\"$value\""
        }.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
}

/** Arguments: the port, then username:password for each account. */
fun main(args: Array<String>) {
    val accounts = args.drop(1).associate { it.substringBefore(":") to it.substringAfter(":") }
    val server = InstanceServer(args[0].toInt(), accounts)
    server.start()
    println("instance server on https://localhost:${server.port} with ${accounts.keys}")
}
