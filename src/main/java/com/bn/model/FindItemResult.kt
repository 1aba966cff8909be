/*
 * Pairs the items found as exact matches with those found similar.
 */
package com.bn.model

import com.bn.databaseModels.Item

data class FindItemResult(
	val exactItems: List<Item>,
	val similarItems: List<Item>
)
