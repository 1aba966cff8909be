/*
 * Holds a mutable PrintStickerSettings in a ViewModel, with no behaviour of its own.
 */
package com.bn.activities.item_detail.print_barcode

import androidx.lifecycle.ViewModel
import com.bn.model.PrintStickerSettings

class DialogPrintBarcodeSettingsViewModel(var settings: PrintStickerSettings ) : ViewModel()
{
}
