/*
 * Takes an e-mail address and a one-time code through two backend calls and leaves a saved cabinet
 * session behind. sendCode posts the address and reveals the verify layout. verifyCode posts the
 * device payload with the address and code, then saves the returned session and address to prefs.
 * Both calls go through post, which disables the three request buttons until the reply or error
 * arrives. Only after a successful verify does the Done button appear; Done returns RESULT_OK to
 * the caller.
 */
package com.belvetec.ang.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.belvetec.ang.R
import com.belvetec.ang.databinding.ActivityRestoreSubscriptionBinding
import com.belvetec.ang.ui.CabinetActivity.ApiException
import com.belvetec.ang.ui.CabinetActivity.StatusMode
import org.json.JSONObject

/** Restores the account's subscription on this device by an e-mail code, as the cabinet's login does. */
class RestoreSubscriptionActivity : AppCompatActivity() {

    /**
     * Internal rather than private, so the module's tests can reach the views through the
     * activity.
     */
    internal lateinit var binding: ActivityRestoreSubscriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRestoreSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Prefills the address passed in the "email" extra; with no extra the field starts empty.
        binding.etRestoreEmail.setText(intent.getStringExtra("email"))
        binding.btnRestoreSendCode.setOnClickListener { sendCode() }
        // Resending is the same call as the first send, so the verify layout simply stays visible.
        binding.btnRestoreResendCode.setOnClickListener { sendCode() }
        binding.btnRestoreVerify.setOnClickListener { verifyCode() }
        // Done is hidden until verifyCode succeeds, so RESULT_OK is returned only after a session
        // has been stored.
        binding.btnRestoreDone.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun sendCode() {
        val email = binding.etRestoreEmail.text.toString().trim()
        if (email.isBlank()) {
            showStatus(getString(R.string.vsm_cabinet_email_required), StatusMode.ERROR)
            return
        }
        // A reply without a "message" field falls back to the local code-sent text.
        post("/cabinet/send-code", JSONObject().put("email", email)) { response ->
            binding.layoutRestoreVerify.isVisible = true
            showStatus(response.optString("message", getString(R.string.vsm_cabinet_code_sent)), StatusMode.INFO)
        }
    }

    private fun verifyCode() {
        val email = binding.etRestoreEmail.text.toString().trim()
        val code = binding.etRestoreCode.text.toString().trim()
        if (email.isBlank() || code.isBlank()) {
            showStatus(getString(R.string.vsm_cabinet_code_required), StatusMode.ERROR)
            return
        }
        // devicePayload() supplies the base object, and the address and code are added to it, so
        // the verify request carries the device fields as well.
        val payload = devicePayload().put("email", email).put("code", code)
        // optString gives an empty string when the reply has no "session", so such a reply stores
        // an empty session rather than skipping the write.
        post("/cabinet/verify", payload) { response ->
            prefs().edit()
                .putString(PREF_SESSION, response.optString("session"))
                .putString("cabinet_email", email)
                .apply()
            // Both input steps are hidden, leaving only Done and the success status, so the flow
            // cannot be sent again from this screen.
            binding.layoutRestoreStep1.isVisible = false
            binding.layoutRestoreVerify.isVisible = false
            binding.btnRestoreDone.isVisible = true
            showStatus(getString(R.string.vsm_restore_done), StatusMode.SUCCESS)
        }
    }

    private fun post(path: String, payload: JSONObject, onSuccess: (JSONObject) -> Unit) {
        // Both callbacks below clear the busy state, so the buttons come back after a failure as
        // well as after a success.
        setBusy(true)
        runRequest({ requestJson("POST", backendBaseUrl() + path, payload, null, ::ApiException) }, { response ->
            setBusy(false)
            onSuccess(response)
        }, { error ->
            setBusy(false)
            // An error with no message shows the generic cabinet error instead.
            showStatus(error.message ?: getString(R.string.vsm_cabinet_generic_error), StatusMode.ERROR)
        })
    }

    /**
     * Only the three request buttons are toggled; the text fields and Done stay as they are.
     */
    private fun setBusy(busy: Boolean) {
        binding.btnRestoreSendCode.isEnabled = !busy
        binding.btnRestoreResendCode.isEnabled = !busy
        binding.btnRestoreVerify.isEnabled = !busy
    }

    /**
     * The status line becomes visible on the first call and is never hidden again; each call
     * replaces its text and its colour from mode.colorRes.
     */
    private fun showStatus(message: String, mode: StatusMode) {
        binding.tvRestoreStatus.isVisible = true
        binding.tvRestoreStatus.text = message
        binding.tvRestoreStatus.setTextColor(ContextCompat.getColor(this, mode.colorRes))
    }
}
