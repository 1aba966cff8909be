/*
 * Options for an Excel export: an optional location filter plus flags for images, extra sheets and
 * all locations.
 */
package com.bn.model

import com.bn.databaseModels.Location

data class ExcelExportOptions(
	val locationFilter: Location?,
	val exportImages: Boolean,
	val exportSheetItemLocations: Boolean,
	val exportSheetSummary: Boolean,
	val exportSheetInOutEntries: Boolean,
	val exportAllLocation: Boolean
)
