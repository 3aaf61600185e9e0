/*
 * Installs freshly loaded members and product plan, renders the summary, then switches to the
 * content view with the status line hidden.
 */
package com.belvetec.ang.ui

import androidx.core.view.isVisible
import com.belvetec.ang.ui.CabinetActivity.CabinetMember
import com.belvetec.ang.ui.CabinetActivity.CabinetProductPlan
import org.json.JSONObject

internal fun CabinetActivity.applyLoadedCabinet(
    loadedMembers: List<CabinetMember>,
    loadedProductPlan: CabinetProductPlan,
    summary: JSONObject,
    lastPaymentDate: String,
) {
    setBusy(false)
    members = loadedMembers
    productPlan = loadedProductPlan
    // Reset on each successful load, so a later 401 seen by handleLoadCabinetError takes the
    // trusted-device path again.
    attemptedTrustedDeviceSession = false
    renderCabinet(summary, lastPaymentDate)
    showContentState()
    binding.tvCabinetStatus.isVisible = false
}
