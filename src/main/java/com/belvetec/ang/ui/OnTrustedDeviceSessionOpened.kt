/*
 * Ends the busy state and reloads the cabinet once the trusted-device session is open.
 */
package com.belvetec.ang.ui

internal fun CabinetActivity.onTrustedDeviceSessionOpened() {
    setBusy(false)
    loadCabinet()
}
