/*
 * Routes a failed cabinet load. A 401 clears the session, then either tries the trusted-device
 * login or, if that was already attempted, returns to the login view. Other errors show their
 * message.
 */
package com.belvetec.ang.ui

import com.belvetec.ang.R
import com.belvetec.ang.ui.CabinetActivity.ApiException
import com.belvetec.ang.ui.CabinetActivity.StatusMode

internal fun CabinetActivity.handleLoadCabinetError(exception: Exception) {
    setBusy(false)
    if (exception is ApiException && exception.statusCode == 401) {
        clearCabinetSession()
        if (!attemptedTrustedDeviceSession) {
            openWithTrustedDevice()
        } else {
            showLoginState()
            showStatus(getString(R.string.vsm_cabinet_login_expired), StatusMode.INFO)
        }
    } else {
        showStatus(exception.message ?: getString(R.string.vsm_cabinet_generic_error), StatusMode.ERROR)
    }
}
