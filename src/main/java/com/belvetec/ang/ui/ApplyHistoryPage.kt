/*
 * Applies one fetched history page to the cabinet screen, replacing the rows on reset or appending
 * otherwise, and stores the page's cursor and has-more flag in the activity.
 */
package com.belvetec.ang.ui

import androidx.core.view.isVisible
import com.belvetec.ang.R
import com.belvetec.ang.ui.CabinetActivity.CabinetHistoryPage

internal fun CabinetActivity.applyHistoryPage(reset: Boolean, page: CabinetHistoryPage) {
    if (reset) binding.llHistoryRows.removeAllViews()
    historyNextCursor = page.nextCursor.takeIf { !it.isNullOrBlank() }
    historyHasMore = page.hasMore
    renderHistoryItems(page.items)
    val visibleCount = binding.llHistoryRows.childCount
    binding.tvHistoryCount.text = getString(R.string.vsm_cabinet_shown_count, visibleCount)
    binding.tvHistoryCount.isVisible = visibleCount > 0
    binding.btnHistoryLoadMore.isVisible = historyHasMore
    // The empty notice appears only on a reset with no items. After an append, the table stays
    // visible even when the page is empty, because earlier rows remain.
    binding.layoutHistoryEmpty.isVisible = reset && page.items.isEmpty()
    binding.layoutHistoryTable.isVisible = page.items.isNotEmpty() || !reset
    isLoadingHistory = false
}
