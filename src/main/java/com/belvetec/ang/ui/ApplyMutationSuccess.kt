/*
 * Marks data as changed, reports success, runs the optional callback, then reloads the cabinet.
 */
package com.belvetec.ang.ui

import com.belvetec.ang.ui.CabinetActivity.StatusMode

internal fun CabinetActivity.applyMutationSuccess(successMessage: String, afterSuccess: (() -> Unit)?) {
    hasChanged = true
    setBusy(false)
    showStatus(successMessage, StatusMode.SUCCESS)
    afterSuccess?.invoke()
    loadCabinet()
}
