/*
 * Shows a dialog that collects an instance address, username and password, validates them, then
 * either registers a new account or requests a user token for an existing one through
 * InstanceManager. If setOauthData was called before the dialog is built, the username and
 * instance fields are prefilled and locked, and a successful result updates the stored credentials
 * instead of adding new ones. Validation runs in a positive-button listener attached once the
 * dialog is shown, so invalid input leaves the dialog open. Results arrive through an
 * InstanceListener that saves credentials via DatabaseManager and notifies the optional
 * OnAddInstanceListener.
 */
package org.belbevo.peertubelive.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import java.net.MalformedURLException
import java.net.URL
import org.belbevo.peertubelive.R
import org.belbevo.peertubelive.databinding.AddInstanceBinding
import org.belbevo.peertubelive.manager.DatabaseManager
import org.belbevo.peertubelive.manager.InstanceManager
import org.belbevo.peertubelive.objects.OAuthData

class AddInstanceDialog : DialogFragment() {

    /**
     * Whether this is initialized switches the dialog between edit mode and add mode; every branch
     * tests isInitialized rather than a null value.
     */
    private lateinit var oAuthData: OAuthData
    private var onAddInstanceListener: OnAddInstanceListener? = null
    interface OnAddInstanceListener{
        fun addSuccess(oAuthData: OAuthData)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(requireContext())
        val binding: AddInstanceBinding = DataBindingUtil.inflate(inflater, R.layout.add_instance, null, false)

        val builder = AlertDialog.Builder(requireContext()).apply {
            setTitle(R.string.add_instance)
            // A null listener here, with the real one attached in the show listener, stops
            // AlertDialog from dismissing itself on click, so errors can be shown while the dialog
            // stays open.
            setPositiveButton(R.string.connect, null)
            setNegativeButton(R.string.cancel) { di, _ -> di.dismiss() }
            setView(binding.root)
        }


        // The progress views stay hidden until a request is actually sent.
        binding.run {
            errorUsername.visibility = View.GONE
            errorInstance.visibility = View.GONE
            errorPassword.visibility = View.GONE
            tryConnect.visibility = View.GONE
            tryConnectMsg.visibility = View.GONE
        }

        // In edit mode only the password can be typed; the instance and username come from the
        // stored data and cannot be changed.
        if(::oAuthData.isInitialized){
            binding.run {
                username.isEnabled = false
                instance.isEnabled = false
                instance.setText(oAuthData.baseUrl)
                username.setText(oAuthData.username)

            }
        }

        val dialog = builder.create()

        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val username = binding.username.text.toString()
                val password = binding.password.text.toString()
                var instance = binding.instance.text.toString()

                // Errors from an earlier attempt are cleared so that only the current ones are
                // shown.
                binding.run {
                    errorUsername.visibility = View.GONE
                    errorInstance.visibility = View.GONE
                    errorPassword.visibility = View.GONE
                    error.visibility = View.GONE
                }

                // Every check runs even after one fails, so all invalid fields show their messages
                // at once.
                var hasError = false

                if (username.isEmpty()) {
                    hasError = true
                    binding.errorUsername.visibility = View.VISIBLE
                }

                if (password.isEmpty()) {
                    hasError = true
                    binding.errorPassword.visibility = View.VISIBLE
                }

                if (instance.isEmpty()) {
                    hasError = true
                    binding.errorInstance.run {
                        visibility = View.VISIBLE
                        setText(R.string.instance_error)
                    }
                } else {

                    // Normalize to an https URL without trailing slash
                    if (!instance.startsWith("https://"))
                        instance = "https://$instance"

                    if (instance.endsWith("/")) {
                        // Removes just the last character, so only a single trailing slash is
                        // stripped.
                        instance = instance.removeRange(instance.length - 1, instance.length)
                    }

                    try {
                        // The URL is built only to see whether it parses; the object itself is
                        // discarded.
                        URL(instance)
                    } catch (exception: MalformedURLException) {
                        binding.errorInstance.run {
                            visibility = View.VISIBLE
                            setText(R.string.malformed_instance_error)
                        }
                        hasError = true
                    }
                }

                if (!::oAuthData.isInitialized && DatabaseManager.existsCredential(requireContext(), instance, username)) {
                    binding.error.visibility = View.VISIBLE
                    binding.error.text = requireContext().getString(R.string.account_exist)
                    hasError = true
                }

                if (!hasError) {

                    // Replaces the form with the progress views while the request runs.
                    binding.run {
                        errorUsername.visibility = View.GONE
                        errorInstance.visibility = View.GONE
                        errorPassword.visibility = View.GONE
                        error.visibility = View.GONE
                        this.username.visibility = View.GONE
                        this.password.visibility = View.GONE
                        this.instance.visibility = View.GONE
                        usernameTitle.visibility = View.GONE
                        passwordTitle.visibility = View.GONE
                        instanceTitle.visibility = View.GONE
                        tryConnect.visibility = View.VISIBLE
                        tryConnectMsg.visibility = View.VISIBLE
                    }

                    // Both buttons stay disabled until onError re-enables them or success
                    // dismisses the dialog, so a request cannot be resubmitted midway. Back still
                    // closes the dialog; the callbacks then use the dialog's context, which
                    // outlives the detached fragment.
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isEnabled = false

                    val callBack = object : InstanceManager.InstanceListener {
                        override fun onSuccess(bundle: Bundle?) {
                            // The result is read from the "EXTRA_DATA" entry; when the bundle or
                            // that entry is null, nothing is saved, no listener is called and the
                            // dialog is not dismissed.
                            val instanceOAuthData: OAuthData? = bundle?.getParcelable("EXTRA_DATA")

                            instanceOAuthData?.let {

                                // Edit mode overwrites the existing record; add mode inserts a new
                                // one.
                                if (::oAuthData.isInitialized) {
                                    DatabaseManager.updateCredentials(dialog.context, instanceOAuthData)
                                } else {
                                    DatabaseManager.addNewCredentials(dialog.context, instanceOAuthData)
                                }

                                onAddInstanceListener?.addSuccess(instanceOAuthData)

                                dialog.dismiss()
                            }
                        }

                        override fun onError(errorMsg: String) {
                            // Posting to the main looper runs the view changes on the UI thread,
                            // whatever thread InstanceManager calls onError from.
                            Handler(Looper.getMainLooper()).post {
                                binding.error.visibility = View.VISIBLE
                                binding.tryConnect.visibility = View.GONE
                                binding.tryConnectMsg.visibility = View.GONE
                                binding.run {
                                    this.username.visibility = View.VISIBLE
                                    this.password.visibility = View.VISIBLE
                                    this.instance.visibility = View.VISIBLE
                                    usernameTitle.visibility = View.VISIBLE
                                    passwordTitle.visibility = View.VISIBLE
                                    instanceTitle.visibility = View.VISIBLE
                                }
                                // The message from InstanceManager is shown exactly as received.
                                binding.error.text = errorMsg
                                dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = true
                                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isEnabled = true
                            }
                        }

                        // Refreshed OAuth data is saved whenever InstanceManager reports it,
                        // separately from the success and error paths.
                        override fun onUpdateOAuthData(oauthData: OAuthData) {
                            DatabaseManager.updateCredentials(dialog.context, oauthData)
                        }
                    }

                    // Edit mode passes the stored oAuthData along with the new password; add mode
                    // registers the account from the entered values alone.
                    if (::oAuthData.isInitialized){
                        InstanceManager.getUserToken(
                            requireContext(),
                            instance,
                            username,
                            password,
                            oAuthData,
                            callBack
                        )
                    } else {
                        InstanceManager.registerAccount(
                            requireContext(),
                            instance,
                            username,
                            password,
                            callBack
                        )
                    }

                }
            }
        }

        return dialog
    }

    /**
     * Optional; with no listener set, success still saves the credentials and dismisses the
     * dialog.
     */
    fun setOnAddInstanceListener(listener: OnAddInstanceListener){
        this.onAddInstanceListener = listener
    }

    /**
     * Must be called before the dialog is created so the fields get prefilled; a lateinit field
     * cannot be cleared, so once set this fragment stays in edit mode.
     */
    fun setOauthData(oAuthData: OAuthData){
        this.oAuthData = oAuthData
    }

}
