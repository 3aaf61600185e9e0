/*
 * Falls back to the login view after a failed trusted-device login.
 */
package com.belvetec.ang.ui

import androidx.core.view.isVisible
import com.belvetec.ang.R
import com.belvetec.ang.ui.CabinetActivity.ApiException
import com.belvetec.ang.ui.CabinetActivity.StatusMode

internal fun CabinetActivity.handleTrustedDeviceError(exception: Exception) {
    setBusy(false)
    showLoginState()
    // A 404 only hides the status line. Any other failure shows the automatic-login-failed notice.
    if (exception is ApiException && exception.statusCode == 404) {
        binding.tvCabinetStatus.isVisible = false
    } else {
        showStatus(getString(R.string.vsm_cabinet_auto_login_failed), StatusMode.INFO)
    }
}
