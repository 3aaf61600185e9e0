package com.belvetec.ang.ui

import com.belvetec.ang.ui.PaymentActivity.Plan

internal class PlanMonthsComparator : Comparator<Plan> {
    override fun compare(a: Plan, b: Plan): Int {
        // Plans without a positive month count sort last
        val aKey = if (a.months > 0) a.months else Int.MAX_VALUE
        val bKey = if (b.months > 0) b.months else Int.MAX_VALUE
        // Example: months 12, 1, 0 sort as 1, 12, 0.
        return compareValues(aKey, bKey)
    }
}
