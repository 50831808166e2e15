package com.evbelor.hmark.toc.ui

import com.evbelor.hmark.toc.ui.language.SwitchLanguageViewModel
import com.blankj.utilcode.util.LanguageUtils
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Switch the language (J48). */
@RunWith(RobolectricTestRunner::class)
class FeedbackSettingsJobsTest {
    @Test
    fun choosingGermanAppliesIt() {
        val language = SwitchLanguageViewModel()

        language.localeField.set(Locale.GERMAN)

        assertEquals(Locale.GERMAN, LanguageUtils.getAppliedLanguage())
        assertTrue(language.german.get())
    }
}
