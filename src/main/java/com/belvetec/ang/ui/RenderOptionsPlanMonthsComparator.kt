package com.belvetec.ang.ui

import com.belvetec.ang.ui.PaymentActivity.Plan

internal class RenderOptionsPlanMonthsComparator : Comparator<Plan> {
    override fun compare(a: Plan, b: Plan): Int {
        // Plans without a positive month count sort last
        val aKey = if (a.months > 0) a.months else Int.MAX_VALUE
        val bKey = if (b.months > 0) b.months else Int.MAX_VALUE
        // Months 6, 0, 3 order as 3, 6, 0, and two zero-month plans tie.
        return compareValues(aKey, bKey)
    }
}
