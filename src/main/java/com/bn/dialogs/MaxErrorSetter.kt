/*
 * Puts a localized "Max possible count is %s" error on a control, filling in the count held in a
 * shared DoubleRef.
 */
package com.bn.dialogs

import com.bn.business.Lng
import com.bn.constants.AccountSettingKeyEnum
import com.bn.controls.edit.generic.MyControlEditGeneralSelect
import com.bn.databaseModels.AccountSetting
import kotlin.jvm.internal.Ref

internal class MaxErrorSetter(itemCountInFromLocationParam: Ref.DoubleRef, dialogParam: AddInOutEntryDialog) : (MyControlEditGeneralSelect<*>) -> Unit {
	override fun invoke(control: MyControlEditGeneralSelect<*>) {
		// Read on each call, so the message shows the ref's current value; Double.toString gives
		// text such as 2.0.
		val errors = itemCountInFromLocation.element.toString()
		// With the single-item-instance feature off, the error goes on the dialog's count control;
		// otherwise it goes on the control passed in.
		if (AccountSetting.isOff(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE))
			dialog.controlCount.setError(String.format(Lng.localize("Max possible count is %s"), errors))
		else
			control.setError(String.format(Lng.localize("Max possible count is %s"), errors))
	}

	private val itemCountInFromLocation: Ref.DoubleRef=itemCountInFromLocationParam
	private val dialog: AddInOutEntryDialog=dialogParam
}
