/*
 * Wraps a plan comparator so that plans it ranks equal are ordered by code instead of staying
 * tied.
 */
package com.belvetec.ang.ui

import com.belvetec.ang.ui.PaymentActivity.Plan

internal class RenderOptionsPlanCodeThenByComparator(private val previous: Comparator<Plan>) : Comparator<Plan> {
    override fun compare(a: Plan, b: Plan): Int {
        val previousResult = previous.compare(a, b)
        if (previousResult != 0) return previousResult
        return compareValues(a.code, b.code)
    }
}
