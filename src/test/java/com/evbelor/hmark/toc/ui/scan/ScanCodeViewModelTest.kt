package com.evbelor.hmark.toc.ui.scan

import com.evbelor.hmark.toc.ui.consumables.StandInModules
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

// The scan screen itself opens once the app's binding mapper builds; until then its view model,
// as the screen drives it with the scanned text.
@RunWith(RobolectricTestRunner::class)
class ScanCodeViewModelTest {

    @Test
    fun theRollsCodeGivesItsSpecCode() {
        StandInModules.load()
        val koin = GlobalContext.get()
        val viewModel = ScanCodeViewModel(koin.get(), koin.get())

        viewModel.getSpecCode("SN-W4030-0001")
        StandInModules.idleUntil { viewModel.getUiState().value?.specCode != null }

        assertEquals("W4030", viewModel.getUiState().value?.specCode)
    }
}
