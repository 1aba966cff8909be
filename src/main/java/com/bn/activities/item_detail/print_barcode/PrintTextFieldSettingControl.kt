/*
 * Builds one editable row for a single text field on a printed sticker and keeps a
 * PrintStickerTextSetting in step with it. The init block attaches listeners first and then fills
 * the views from the setting. Edits to the number fields and the wrap checkbox write straight back
 * into that same setting object. The parent drops the row through removeFunc. The item field is
 * chosen from the OwnField entries of parent type 1 and matched by index, both in the picker and
 * in the button label.
 */
package com.bn.activities.item_detail.print_barcode

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.adapters.ChooseItemsListViewAdapter2
import com.bn.business.Lng
import com.bn.databaseModels.OwnField
import com.bn.databinding.PrintStickerTextFieldSettingControlBinding
import com.bn.dialogs.ChooseItemsDialog2
import com.bn.interfaces.IChooseItemsEventListener
import com.bn.model.PrintStickerTextSetting

class PrintTextFieldSettingControl(var activity: Context, var setting: PrintStickerTextSetting, val removeFunc: ((PrintTextFieldSettingControl) -> Unit)?) {
    /**
     * Inflated without a parent, so the row appears only once a caller adds view to a layout.
     */
    val binding : PrintStickerTextFieldSettingControlBinding =
            DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.print_sticker_text_field_setting_control, null, false)
    val view: View get() { return binding.root }

    init {
        addEventHandlers()
        initGuiToSetting()
    }

    /**
     * Copies the setting into the views. The watchers are already attached, so each setText runs
     * onTextChanged and writes the parsed value back into the setting.
     */
    fun initGuiToSetting() {
        binding.WrapCheckBox.isChecked = setting.wrap
        setWidthVisibility()
        binding.WidthEditText.setText("${setting.width}")
        binding.XEditText.setText("${setting.x}")
        binding.YEditText.setText("${setting.y}")
        binding.FontSizeEditText.setText("${setting.fontSize}")

        setItemFieldNameButton()
    }

    private fun addEventHandlers() {
        val setTextWatcher = { editText : EditText, setFunc : (Float) -> Unit ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Text such as "12.5" parses to 12.5 and is stored. Empty text or "abc" gives
                    // null, so the setting keeps its last valid value and only an error is shown.
                    val num : Float?  = s.toString().toFloatOrNull()
                    if (num != null) {
                        editText.error = null
                        setFunc(num)
                    }
                    else
                        editText.error = Lng.localize("Must be number")
                }
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            })
        }

        setTextWatcher(binding.XEditText) { x -> run {setting.x = x} }
        setTextWatcher(binding.YEditText) { y -> run {setting.y = y} }
        setTextWatcher(binding.WidthEditText) { width -> run {setting.width = width} }
        setTextWatcher(binding.FontSizeEditText) { fontSize -> run {setting.fontSize = fontSize} }

        binding.WrapCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                setting.wrap = isChecked
                setWidthVisibility()
            }
        }

        binding.RemoveButton.setOnClickListener {
            // The control does not detach itself; removal is left to removeFunc, and nothing
            // happens when it is null.
            removeFunc?.invoke(this)
        }

        binding.ChooseItemFieldButton.setOnClickListener {
            showChooseItemFieldDialog()
        }
    }

    fun showChooseItemFieldDialog() {
        // Fields are reloaded on each open. The current choice is found by matching index, and an
        // unmatched index gives an empty preselection.
        val fields = OwnField.getByParentTypeId(1)
        val selectedField = fields.find { field -> field.index == setting.itemFieldIndex }
        val selectedFields = listOfNotNull(selectedField)

        val dlgChooseItemFields =
                ChooseItemsDialog2<OwnField>(
                        activity, Lng.localize("Choose"),
                        ChooseItemsListViewAdapter2.ChooseType.Single)

        dlgChooseItemFields.Show(fields, selectedFields, { t -> t.name ?: "" }, object: IChooseItemsEventListener<OwnField> {
                    override fun OnChosen(items: List<OwnField>?) {
                        // A null or empty result leaves the setting unchanged; only the first item
                        // is used.
                        if (items == null || items.size <= 0)
                            return
                        setting.itemFieldIndex = items[0].index
                        setItemFieldNameButton()
                    }
                    override fun OnNotChosen() {}
                    override fun OnClosed() {}
                })
    }

    fun setItemFieldNameButton() {
        val fields = OwnField.getByParentTypeId(1)
        val selectedField = fields.find { field -> field.index == setting.itemFieldIndex }
        // Falls back to the localized "Choose" label when no field has the stored index or the
        // matching field has no name.
        binding.ChooseItemFieldButton.text = selectedField?.name ?: Lng.localize("Choose")
    }

    fun setWidthVisibility() {
        // Width is shown only while wrap is on, and GONE also removes the views' space from the
        // layout.
        binding.WidthEditText.visibility = if (setting.wrap) View.VISIBLE else View.GONE
        binding.WidthTextView.visibility = if (setting.wrap) View.VISIBLE else View.GONE
    }
}
