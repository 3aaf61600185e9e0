/*
 * Ends the busy state after a failed send-code request and shows its message or generic text.
 */
package com.belvetec.ang.ui

import com.belvetec.ang.R
import com.belvetec.ang.ui.CabinetActivity.StatusMode

internal fun CabinetActivity.handleSendCodeError(exception: Exception) {
    setBusy(false)
    showStatus(exception.message ?: getString(R.string.vsm_cabinet_generic_error), StatusMode.ERROR)
}
