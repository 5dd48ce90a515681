/*
 * Drives the launcher activity under Robolectric against an InstanceServer created with the single
 * user alice and password secret. Each test launches the activity, opens the add dialog from the
 * menu item or a list row, and fills and submits it with connect. Sign-in answers on a worker
 * thread, so waitFor alternates short sleeps with running the main looper until a condition holds
 * or ten seconds pass. Results are read from DatabaseManager and from the RecyclerView's children.
 * The tests cover the empty placeholder, a successful add, cancelling during sign-in, field
 * checks, a refused password and a second login.
 */
package org.belbevo.peertubelive

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import instanceserver.InstanceServer
import org.belbevo.peertubelive.manager.DatabaseManager
import org.belbevo.peertubelive.objects.OAuthData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app as the launcher starts it, against the instance server stand-in on localhost. */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    /**
     * JUnit builds a new AccountsTest for every test, so each test starts its own server and
     * stopServer stops it.
     */
    private val server = InstanceServer(0, mapOf("alice" to "secret")).apply { start() }
    /**
     * Tests type localhost:port, with or without a slash, and expect the stored baseUrl to equal
     * this: https, with no trailing slash.
     */
    private val instance = "https://localhost:${server.port}"
    private lateinit var activity: AppCompatActivity
    private lateinit var dialog: AlertDialog

    @After
    fun stopServer() = server.stop()

    /**
     * Runs whatever was posted to the main looper, such as addSuccess's runOnUiThread block and
     * the dialog's UI changes.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the activity that the manifest names for the launcher. */
    private fun launch() {
        val context = RuntimeEnvironment.getApplication()
        // Taking the class from the launch intent tests the manifest's launcher entry instead of
        // naming an activity.
        val intent: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        // setup creates, starts, resumes and shows the activity, so the action bar item and the
        // list exist for the tests.
        activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
    }

    /**
     * !! fails the test at once when the dialog lacks the id.
     */
    private fun <T : View> view(id: Int): T = dialog.findViewById(id)!!

    private fun rows(): RecyclerView = activity.findViewById(R.id.instance_list)

    /** Opens the dialog from the action bar item, or for a stored account from its row. */
    private fun openDialog(row: Int? = null) {
        if (row == null) {
            val items = ArrayList<View>()
            // The menu item has no id, so it is found in the window by its title.
            activity.window.decorView.findViewsWithText(items, activity.getString(R.string.add_instance), View.FIND_VIEWS_WITH_TEXT)
            // single fails the test when no view, or more than one, shows the text.
            items.single().performClick()
        } else {
            rows().getChildAt(row).performClick()
        }
        idle()
        // Each call opens a new dialog, and this takes the newest one.
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun connect(instance: String, username: String, password: String) {
        view<EditText>(R.id.instance).setText(instance)
        view<EditText>(R.id.username).setText(username)
        view<EditText>(R.id.password).setText(password)
        // The click returns before any sign-in answers, so tests that need the outcome follow it
        // with waitFor.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /** Runs the main looper until done holds, while the sign-in's worker thread answers. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // check throws IllegalStateException with "timed out" once ten seconds have passed.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            // The sleep gives the worker thread time, and idle then runs what it posted.
            idle()
        }
    }

    private fun stored() = DatabaseManager.getCredentials(activity)

    private fun addAlice() {
        openDialog()
        connect("localhost:${server.port}/", "alice", "secret")
        // The add test shows that the dialog closes after a successful sign-in that stored the
        // account.
        waitFor { !dialog.isShowing }
    }

    @Test
    fun launcherListsStoredAccountsOrNoInstance() {
        launch()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.no_instance).visibility)
        openDialog()
        assertTrue(dialog.isShowing)

        // Written straight to the database with no tokens. The running activity does not reread
        // it, so a second launch shows it.
        DatabaseManager.addNewCredentials(activity, OAuthData("https://example.org", "bob", "id", "secret"))
        launch()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.no_instance).visibility)
        val row = rows().getChildAt(0)
        assertEquals("https://example.org", row.findViewById<TextView>(R.id.url).text.toString())
        assertEquals("bob", row.findViewById<TextView>(R.id.username).text.toString())
    }

    @Test
    fun addingSignsInStoresAndListsTheAccount() {
        launch()
        openDialog()
        connect("localhost:${server.port}/", "alice", "secret")
        // Checked before any idle, so these assertions see the dialog while the sign-in is still
        // running: message shown, instance field hidden, both buttons disabled.
        assertEquals(View.VISIBLE, view<View>(R.id.try_connect_msg).visibility)
        assertEquals(View.GONE, view<View>(R.id.instance).visibility)
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled)
        assertFalse(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isEnabled)
        waitFor { !dialog.isShowing }

        val account = stored().single()
        assertEquals(instance, account.baseUrl)
        assertEquals("alice", account.username)
        // Bearer is the token_type the server returned, stored unchanged.
        assertEquals("Bearer", account.tokenType)
        assertEquals("alice", rows().getChildAt(0).findViewById<TextView>(R.id.username).text.toString())
    }

    @Test
    fun closingTheDialogWhileSigningInStillStoresTheAccount() {
        launch()
        openDialog()
        connect("localhost:${server.port}", "alice", "secret")
        // The dialog is cancelled before the worker answers, and the test still expects the
        // account to be stored and listed.
        dialog.cancel()
        idle()
        waitFor { stored().isNotEmpty() }
        // Runs the list refresh posted after the account was stored.
        idle()
        assertEquals("alice", rows().getChildAt(0).findViewById<TextView>(R.id.username).text.toString())
    }

    @Test
    fun fieldChecksKeepTheDialogOpen() {
        launch()
        addAlice()
        openDialog()
        // With all three fields empty, each field shows its own error, and the instance field
        // shows instance_error.
        connect("", "", "")
        for (id in listOf(R.id.error_instance, R.id.error_username, R.id.error_password)) {
            assertEquals(View.VISIBLE, view<View>(id).visibility)
        }
        assertEquals(activity.getString(R.string.instance_error), view<TextView>(R.id.error_instance).text.toString())

        // A port that is not a number gives malformed_instance_error and clears the username error
        // left from the previous attempt.
        connect("localhost:port", "alice", "secret")
        assertEquals(activity.getString(R.string.malformed_instance_error), view<TextView>(R.id.error_instance).text.toString())
        assertEquals(View.GONE, view<View>(R.id.error_username).visibility)

        // alice is already stored by addAlice, so the form reports account_exist, the dialog stays
        // open and the store still holds one row.
        connect("localhost:${server.port}", "alice", "secret")
        assertEquals(activity.getString(R.string.account_exist), view<TextView>(R.id.error).text.toString())
        assertEquals(View.GONE, view<View>(R.id.error_instance).visibility)
        assertTrue(dialog.isShowing)
        assertEquals(1, stored().size)
    }

    @Test
    fun aRefusedSignInShowsTheServersErrorAndGivesTheFormBack() {
        launch()
        openDialog()
        connect("localhost:${server.port}", "alice", "wrong")
        // The positive button comes back only when the refused answer arrives, so it marks the end
        // of the attempt.
        waitFor { dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled }
        // The dialog shows the server's own error text, not a resource string.
        assertEquals("Invalid grant: user credentials are invalid", view<TextView>(R.id.error).text.toString())
        assertEquals(View.VISIBLE, view<View>(R.id.password).visibility)
        assertEquals(View.GONE, view<View>(R.id.try_connect).visibility)
        assertTrue(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isEnabled)
        assertTrue(stored().isEmpty())
    }

    @Test
    fun loggingInAgainUpdatesTheStoredToken() {
        launch()
        addAlice()
        val before = stored().single()
        // Row 0 opens the dialog with that stored account: the instance field is filled with its
        // URL and cannot be edited.
        openDialog(row = 0)
        assertFalse(view<EditText>(R.id.instance).isEnabled)
        assertEquals(instance, view<EditText>(R.id.instance).text.toString())
        // Only the password is typed; the other fields come from the stored account.
        view<EditText>(R.id.password).setText("secret")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { !dialog.isShowing }

        val after = stored().single()
        // An unchanged client id shows the stored OAuth client was reused. A new access token
        // shows the same row was updated, since exactly one row remains.
        assertEquals(before.clientId, after.clientId)
        assertNotEquals(before.accessToken, after.accessToken)
    }
}
