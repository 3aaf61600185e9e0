/*
 * Adds a tie-breaker to another plan comparator. When that comparator reports equal, the plans are
 * ordered by code.
 */
package com.belvetec.ang.ui

import com.belvetec.ang.ui.PaymentActivity.Plan

internal class PlanCodeThenByComparator(private val previous: Comparator<Plan>) : Comparator<Plan> {
    override fun compare(a: Plan, b: Plan): Int {
        val previousResult = previous.compare(a, b)
        if (previousResult != 0) return previousResult
        return compareValues(a.code, b.code)
    }
}
