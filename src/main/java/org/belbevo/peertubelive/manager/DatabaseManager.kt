/*
 * Keeps accounts in a SQLite table whose key is the pair of instance URL and username, turning
 * OAuthData into rows and back. Every call opens a new helper, runs one statement on the writable
 * database and closes the helper again, so no connection is held between calls. addNewCredentials
 * throws when the key is already stored, and updateCredentials writes nothing when it is absent.
 * existsCredential tells the two cases apart.
 */
package org.belbevo.peertubelive.manager

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import org.belbevo.peertubelive.objects.OAuthData

/** The accounts kept on the phone, one row for each instance and username. */
object DatabaseManager {
    private const val TABLE = "credentials"
    /**
     * Its placeholders are bound with the base URL first and the username second.
     */
    private const val ACCOUNT = "base_url = ? AND username = ?"

    private class Helper(context: Context) : SQLiteOpenHelper(context, "accounts.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            // getCredentials reads the columns by index in this order, from 0 (base_url) to 7
            // (expires_in). The token columns are nullable, so an account can be stored before it
            // has tokens.
            db.execSQL(
                "CREATE TABLE $TABLE (base_url TEXT NOT NULL, username TEXT NOT NULL, client_id TEXT NOT NULL, " +
                    "client_secret TEXT NOT NULL, access_token TEXT, refresh_token TEXT, token_type TEXT, " +
                    "expires_in INTEGER NOT NULL, PRIMARY KEY (base_url, username))"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    /**
     * use closes the helper, and with it the database, once work returns. work must not keep the
     * SQLiteDatabase or a cursor beyond that.
     */
    private fun <T> withDatabase(context: Context, work: (SQLiteDatabase) -> T): T =
        Helper(context).use { work(it.writableDatabase) }

    /**
     * Null tokens are stored as SQL NULL; the four leading fields go to NOT NULL columns.
     */
    private fun values(oAuthData: OAuthData) = ContentValues().apply {
        put("base_url", oAuthData.baseUrl)
        put("username", oAuthData.username)
        put("client_id", oAuthData.clientId)
        put("client_secret", oAuthData.clientSecret)
        put("access_token", oAuthData.accessToken)
        put("refresh_token", oAuthData.refreshToken)
        put("token_type", oAuthData.tokenType)
        put("expires_in", oAuthData.expiresIn)
    }

    fun existsCredential(context: Context, baseUrl: String, username: String): Boolean =
        withDatabase(context) {
            // One column is enough to count the matching rows, which the primary key limits to 0
            // or 1.
            it.query(TABLE, arrayOf("username"), ACCOUNT, arrayOf(baseUrl, username), null, null, null)
                .use { cursor -> cursor.count > 0 }
        }

    fun addNewCredentials(context: Context, oAuthData: OAuthData) {
        // insertOrThrow throws SQLiteConstraintException when the same base_url and username pair
        // is already stored.
        withDatabase(context) { it.insertOrThrow(TABLE, null, values(oAuthData)) }
    }

    /** Overwrites the stored account of the same instance and username. */
    fun updateCredentials(context: Context, oAuthData: OAuthData) {
        withDatabase(context) {
            // Every column is overwritten, the key columns included, with the same values the
            // WHERE matched on.
            it.update(TABLE, values(oAuthData), ACCOUNT, arrayOf(oAuthData.baseUrl, oAuthData.username))
        }
    }

    fun getCredentials(context: Context): List<OAuthData> = withDatabase(context) {
        // Sorted by URL, then username, which is the order HomeActivity lists them in.
        it.query(TABLE, null, null, null, null, null, "base_url, username").use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor else null }.map { row ->
                OAuthData(
                    row.getString(0), row.getString(1), row.getString(2), row.getString(3),
                    row.getString(4), row.getString(5), row.getString(6), row.getInt(7)
                )
            }.toList()
        }
    }
}
