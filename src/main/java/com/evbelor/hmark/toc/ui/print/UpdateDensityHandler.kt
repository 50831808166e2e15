/*
 * Stores the density given at construction into printDensityData each time it is invoked.
 */
package com.evbelor.hmark.toc.ui.print

internal class UpdateDensityHandler(
    private val viewModel: PrintPreviewViewModel,
    private val density: Int
) {

    suspend operator fun invoke() {
        viewModel.printDensityData.value = density
    }
}
