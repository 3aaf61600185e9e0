/*
 * Ends the busy state after a failed mutation and shows its message, or generic text when none.
 */
package com.belvetec.ang.ui

import com.belvetec.ang.R
import com.belvetec.ang.ui.CabinetActivity.StatusMode

internal fun CabinetActivity.handleMutationError(exception: Exception) {
    setBusy(false)
    showStatus(exception.message ?: getString(R.string.vsm_cabinet_generic_error), StatusMode.ERROR)
}
