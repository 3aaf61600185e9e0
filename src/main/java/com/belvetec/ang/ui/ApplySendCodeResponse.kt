/*
 * Handles a successful send-code request: it may switch to the verification view, remembers the
 * email in private preferences, and shows the server's message.
 */
package com.belvetec.ang.ui

import android.content.Context.MODE_PRIVATE
import com.belvetec.ang.R
import com.belvetec.ang.ui.CabinetActivity.ApiResponse
import com.belvetec.ang.ui.CabinetActivity.StatusMode

internal fun CabinetActivity.applySendCodeResponse(showVerificationState: Boolean, email: String, response: ApiResponse) {
    setBusy(false)
    if (showVerificationState) showVerificationState()
    getSharedPreferences("vsemoionline_prefs", MODE_PRIVATE).edit().putString("cabinet_email", email).apply()
    // Falls back to the local text when the response JSON has no message key.
    val message = response.json.optString("message", getString(R.string.vsm_cabinet_code_sent))
    showStatus(message, StatusMode.INFO)
}
