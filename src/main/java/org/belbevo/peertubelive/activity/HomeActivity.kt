/*
 * Shows the accounts stored through DatabaseManager as a list, with the no_instance text shown
 * only when there are none. It opens AddInstanceDialog either blank, from the action bar item, or
 * filled with the account of a tapped row. After a sign-in the dialog calls addSuccess, which
 * rebuilds the list from the database on the UI thread. The screen therefore shows what the
 * database holds, not the OAuthData the dialog passed in.
 */
package org.belbevo.peertubelive.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.belbevo.peertubelive.R
import org.belbevo.peertubelive.databinding.HomeBinding
import org.belbevo.peertubelive.databinding.InstanceItemBinding
import org.belbevo.peertubelive.dialog.AddInstanceDialog
import org.belbevo.peertubelive.manager.DatabaseManager
import org.belbevo.peertubelive.objects.OAuthData

/** The launcher: lists the stored accounts, adds one, or logs in again to one. */
class HomeActivity : AppCompatActivity(), AddInstanceDialog.OnAddInstanceListener {
    private lateinit var binding: HomeBinding

    private class AccountHolder(val item: InstanceItemBinding) : RecyclerView.ViewHolder(item.root)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showAccounts()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // SHOW_AS_ACTION_ALWAYS keeps the item in the action bar rather than the overflow menu,
        // where the tests find it by its text.
        menu.add(R.string.add_instance).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The item is not checked, so any selected options item opens the blank add dialog; the
        // menu built above holds only one.
        openDialog(null)
        return true
    }

    // The dialog reports from the sign-in's worker thread.
    override fun addSuccess(oAuthData: OAuthData) = runOnUiThread { showAccounts() }

    /** Adds an account, or with a stored one logs in to it again. */
    private fun openDialog(account: OAuthData?) {
        val dialog = AddInstanceDialog()
        dialog.setOnAddInstanceListener(this)
        account?.let { dialog.setOauthData(it) }
        dialog.show(supportFragmentManager, null)
    }

    private fun showAccounts() {
        // Read on the UI thread on every call, including after each sign-in.
        val accounts = DatabaseManager.getCredentials(this)
        binding.noInstance.visibility = if (accounts.isEmpty()) View.VISIBLE else View.GONE
        // Every refresh installs a new adapter over a new list, so no notify calls are needed and
        // no old rows survive.
        binding.instanceList.adapter = object : RecyclerView.Adapter<AccountHolder>() {
            override fun getItemCount() = accounts.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                AccountHolder(InstanceItemBinding.inflate(layoutInflater, parent, false))

            override fun onBindViewHolder(holder: AccountHolder, position: Int) {
                val account = accounts[position]
                holder.item.url.text = account.baseUrl
                holder.item.username.text = account.username
                // The click captures this row's OAuthData, so the dialog gets the stored account
                // itself and not a position that a later refresh could shift.
                holder.item.root.setOnClickListener { openDialog(account) }
            }
        }
    }
}
