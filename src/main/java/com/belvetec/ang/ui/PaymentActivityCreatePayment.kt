/*
 * Posts a create-payment request built from the plan, the selected method, the email and device
 * identifiers. On the main thread it then shows the processing state, opens any redirect URL and
 * starts status polling. On failure it logs the error and clears the busy state. It then shows
 * either a prompt to restore an existing account or an error status.
 */
package com.belvetec.ang.ui

import android.util.Log
import android.view.View
import com.belvetec.ang.R
import com.belvetec.ang.ui.PaymentActivity.ApiException
import com.belvetec.ang.ui.PaymentActivity.Plan
import com.belvetec.ang.ui.PaymentActivity.StatusMode
import com.belvetec.ang.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun PaymentActivity.createPayment(
    plan: Plan,
    email: String
) {
    try {
        val payload = JSONObject()
            .put("plan_code", plan.code)
            .put("currency", plan.currency)
            .put("billing_mode", plan.billingMode)
            .put("payment_method", selectedMethodCode)
            .put("email", email)
            .put("device_fingerprint", getOrCreateDeviceId())
            .put("android_id", getAndroidId())

        val response = postJson("${backendBaseUrl()}/payment/create", payload)
        // A blank payment id or redirect URL is stored as null, so later checks can treat it as
        // absent.
        currentPaymentId = response.optString("payment_id").takeIf { it.isNotBlank() }
        val redirectUrl = response.optString("redirect_url").takeIf { it.isNotBlank() }

        // The request may finish off the main thread, so the UI changes and the start of polling
        // are switched to the main dispatcher.
        withContext(Dispatchers.Main) {
            setBusy(false)
            showProcessingState(response.optString("payment_id"), redirectUrl)
            if (!redirectUrl.isNullOrBlank()) {
                Utils.openUri(this@createPayment, redirectUrl)
            }
            startStatusPolling()
        }
    } catch (error: Exception) {
        Log.w("online.vsemoi.fdroid", "VseMoiOnline: payment create failed: ${error.message}")
        withContext(Dispatchers.Main) {
            setBusy(false)
            // Only an API error with this exact code offers restoring the existing account. Any
            // other failure hides the restore button and shows the error message or a generic
            // fallback.
            if (error is ApiException && error.apiCode == "email_belongs_to_existing_account") {
                showExistingEmailRestorePrompt(error.message ?: getString(R.string.vsm_payment_restore_existing_email))
            } else {
                binding.btnPaymentRestore.visibility = View.GONE
                showStatus(error.message ?: getString(R.string.vsm_payment_generic_error), StatusMode.ERROR)
            }
        }
    }
}
