/*
 * Inflates two generated view bindings in Robolectric under the app theme. Each test checks that
 * every public field of the binding holds a view. The main layout's root must also be its drawer
 * layout.
 */
package com.belvetec.ang.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.belvetec.ang.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /**
     * Inflating through a ContextThemeWrapper gives the layouts Theme_Ang's attributes, as they
     * would get inside the app.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Ang))

    private fun assertEveryField(binding: Any) {
        // Only public fields are listed. Each one is cast to View, so a null view fails with the
        // field's name as the message.
        for (field in binding.javaClass.fields) assertNotNull(field.name, field.get(binding) as View?)
    }

    @Test
    fun mainLayoutBindsEveryViewUnderTheAppTheme() {
        val binding = ActivityMainBinding.inflate(inflater)
        assertEveryField(binding)
        assertSame(binding.root, binding.drawerLayout)
    }

    @Test
    fun paidServerDialogBindsEveryView() {
        assertEveryField(DialogPaidServerRequiredBinding.inflate(inflater))
    }
}
