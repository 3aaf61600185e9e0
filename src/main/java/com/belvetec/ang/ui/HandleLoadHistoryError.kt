/*
 * Clears the history loading flag without touching the busy state, and shows the error message or
 * generic text.
 */
package com.belvetec.ang.ui

import com.belvetec.ang.R
import com.belvetec.ang.ui.CabinetActivity.StatusMode

internal fun CabinetActivity.handleLoadHistoryError(exception: Exception) {
    isLoadingHistory = false
    showStatus(exception.message ?: getString(R.string.vsm_cabinet_generic_error), StatusMode.ERROR)
}
