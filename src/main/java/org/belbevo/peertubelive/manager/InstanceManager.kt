/*
 * Talks to an instance's HTTP API, starting a new thread for each call. registerAccount first
 * fetches the instance's local OAuth client and then signs in with it; getUserToken reuses a
 * stored client and only signs in. Both hand their work to inBackground. If the work throws,
 * inBackground passes the exception's message to onError. Otherwise it passes the resulting
 * OAuthData, bundled under EXTRA_DATA, to onSuccess, and both callbacks run on the worker thread.
 * signIn posts a password grant and copies the returned token fields in, and request performs each
 * HTTP exchange.
 */
package org.belbevo.peertubelive.manager

import android.content.Context
import android.os.Bundle
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread
import org.belbevo.peertubelive.objects.OAuthData
import org.json.JSONObject

/**
 * Signs in to an instance's API on a worker thread; the listener hears back on that thread.
 */
object InstanceManager {
    private const val EXTRA_DATA = "EXTRA_DATA"

    interface InstanceListener {
        /** The bundle holds the signed-in account's OAuthData under "EXTRA_DATA". */
        fun onSuccess(bundle: Bundle?)
        fun onError(errorMsg: String)
        fun onUpdateOAuthData(oauthData: OAuthData)
    }

    /** Gets the instance's OAuth client, then the user's token. */
    fun registerAccount(
        context: Context, instance: String, username: String, password: String,
        listener: InstanceListener
    ) = inBackground(listener) {
        val client = request("$instance/api/v1/oauth-clients/local", null)
        // The OAuthData starts with no tokens, and signIn fills them in. getString throws when the
        // reply lacks a key, which ends in onError.
        signIn(OAuthData(instance, username, client.getString("client_id"), client.getString("client_secret")), password)
    }

    /** Gets a new token for username with the OAuth client stored in oAuthData. */
    fun getUserToken(
        context: Context, instance: String, username: String, password: String,
        oAuthData: OAuthData, listener: InstanceListener
    ) = inBackground(listener) {
        // Only the URL and username change, so the stored client id and secret are reused and no
        // new client is fetched.
        signIn(oAuthData.copy(baseUrl = instance, username = username), password)
    }

    private fun inBackground(listener: InstanceListener, work: () -> OAuthData) {
        thread {
            val oAuthData = try {
                // Any Exception counts, including network, JSON and malformed-URL errors.
                work()
            } catch (e: Exception) {
                // A server refusal arrives as the message of the exception that request throws. An
                // exception with no message is reported by its toString.
                listener.onError(e.message ?: e.toString())
                return@thread
            }
            // Reached only when work returned, because the catch leaves the thread.
            listener.onSuccess(Bundle().apply { putParcelable(EXTRA_DATA, oAuthData) })
        }
    }

    private fun signIn(client: OAuthData, password: String): OAuthData {
        // Each value is URL-encoded and the keys are fixed, so a password such as a&b=c is sent as
        // password=a%26b%3Dc and cannot split the form.
        val form = mapOf(
            "client_id" to client.clientId, "client_secret" to client.clientSecret,
            "grant_type" to "password", "response_type" to "code",
            "username" to client.username, "password" to password
        ).entries.joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode(value, "UTF-8") }
        val token = request("${client.baseUrl}/api/v1/users/token", form)
        // copy keeps the URL, username, client id and secret, and sets the four token fields from
        // the reply.
        return client.copy(
            accessToken = token.getString("access_token"),
            refreshToken = token.getString("refresh_token"),
            tokenType = token.getString("token_type"),
            expiresIn = token.getInt("expires_in")
        )
    }

    /** GETs url, or POSTs form to it; a refusal throws with the server's `error`. */
    private fun request(url: String, form: String?): JSONObject {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            if (form != null) {
                // Setting doOutput makes the request a POST. The form is written as UTF-8 bytes,
                // which are plain ASCII after the encoding.
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(form.toByteArray()) }
            }
            // Reading responseCode sends the request and waits for the status. Codes of 400 and
            // above read the error stream.
            val ok = connection.responseCode < 400
            // Either stream can be null, for example when there is no body, so the body falls back
            // to an empty string.
            val body = (if (ok) connection.inputStream else connection.errorStream)
                ?.bufferedReader()?.use { it.readText() }.orEmpty()
            if (ok) return JSONObject(body)
            // For a refusal with a JSON body holding an error field, that text becomes the
            // exception message. A body that is not JSON or lacks the field gives a message such
            // as "HTTP 400".
            throw Exception(runCatching { JSONObject(body).getString("error") }
                .getOrDefault("HTTP ${connection.responseCode}"))
        } finally {
            // Runs after both the return and the throw, so the connection is released on every
            // path.
            connection.disconnect()
        }
    }
}
