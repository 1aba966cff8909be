/*
 * Shows a full-screen dialog for editing sticker print settings: page and barcode size and
 * position, border drawing and margin, barcode format, the item field the barcode uses, and a list
 * of text settings. The constructor loads the settings, binds a view model, fills the inputs and
 * wires the handlers, and show() then stores the close callback and opens the dialog. Text
 * watchers, the choose dialogs and the text-setting controls all write into the same `settings`
 * object while the dialog is open. OK validates and saves that object, while Cancel or a back
 * press reports an unsuccessful finish without calling save.
 */
package com.bn.activities.item_detail.print_barcode

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.bn.R
import com.bn.adapters.ChooseItemsListViewAdapter2
import com.bn.business.Lng
import com.bn.databaseModels.OwnField
import com.bn.databinding.DialogPrintBarcodeSettingsBinding
import com.bn.dialogs.ChooseItemsDialog2
import com.bn.helpers.BaseFunctions
import com.bn.helpers.DialogHelper
import com.bn.interfaces.IChooseItemsEventListener
import com.bn.interfaces.IDialogClosed
import com.bn.model.PrintStickerSettings
import com.bn.model.PrintStickerSettingsProvider
import com.bn.model.PrintStickerTextSetting
import com.bn.storage.StorageHelper
import com.google.zxing.BarcodeFormat

class DialogPrintBarcodeSettings (private val context: Context, lifeCyclewOwner: LifecycleOwner) {
    /**
     * Set by show(). The `?.` calls below skip notification while it is null.
     */
    private var iDialogClosed : IDialogClosed? = null

    /**
     * Kept in step with settings.textSettings: each control wraps one entry, and addTextSetting
     * and removeControl change both lists together.
     */
    private val textSettingControls = ArrayList<PrintTextFieldSettingControl>()

    private val dialog: Dialog = Dialog(
        context, R.style.FullScreenDialog
    )
    private lateinit var binding: DialogPrintBarcodeSettingsBinding
    private lateinit var viewModel : DialogPrintBarcodeSettingsViewModel

    /**
     * Reassigned by resetToDefault, so handlers must read this property at call time rather than
     * capture the object.
     */
    var settings : PrintStickerSettings

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent because the root is attached to the dialog by setContentView
        // below.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_print_barcode_settings, null, false)!!

        // Must be loaded before the view model is built and before initPrintSettings reads it.
        this.settings = PrintStickerSettingsProvider.get()

        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(binding.root)

        DialogHelper.setBiggerDialog(dialog)

        viewModel = DialogPrintBarcodeSettingsViewModel(settings)
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifeCyclewOwner

        // Runs before addEventHandlers, so the setText calls in the first fill do not reach the
        // text watchers.
        initPrintSettings()
        addEventHandlers()
    }

    fun show(iDialogClosed: IDialogClosed){
        this.iDialogClosed = iDialogClosed
        dialog.show()
    }

    /**
     * On any validation error the messages are joined with "; " (for example "A; B") and shown as
     * a toast. The dialog then stays open and nothing is saved. Only valid settings are stored,
     * reported as a success, and the dialog dismissed.
     */
    private fun OkButtonClicked(){
        val settingsErrors = settings.getErrors()
        if(settingsErrors.size > 0){
            val errorMessage = settingsErrors.joinToString("; ")
            BaseFunctions.showToastShort(context, errorMessage)
            return
        }
        StorageHelper.PrintStickerSetting.save(settings)

        iDialogClosed?.OnSuccessfulFinish()
        dialog.dismiss()
    }

    /**
     * Appends one control per text setting without clearing the layout first, so a repeat call
     * needs the layout and textSettingControls emptied beforehand, as resetToDefault does.
     */
    fun initPrintSettings(){
        binding.PageWidthEditText.setText("${settings.pageWidth}")
        binding.PageHeightEditText.setText("${settings.pageHeight}")
        binding.BarcodeWidthEditText.setText("${settings.barcodeWidth}")
        binding.BarcodeHeightEditText.setText("${settings.barcodeHeight}")
        binding.BarcodeXEditText.setText("${settings.barcodeX}")
        binding.BarcodeYEditText.setText("${settings.barcodeY}")
        binding.BorderMarginEditText.setText("${settings.borderMargin}")
        binding.DrawBordersCheckBox.isChecked = settings.drawBorders

        setBarcodeTypeNameButton()
        setItemFieldNameButton()

        setBorderMarginVisibility()

        for(setting in settings.textSettings){
            // Lets the control ask to be removed from both the layout and the settings.
            val control = PrintTextFieldSettingControl(context, setting){
                control -> removeControl(control)
            }
            textSettingControls.add(control)
            binding.TextControlsLinearLayout.addView(control.view)
        }
    }

    private fun addEventHandlers(){

        // On every edit the field text is parsed as a Float. A valid value such as "12.5" clears
        // the error and is written through setFunc. Empty or non-numeric text, such as "" or
        // "abc", only shows a localized error, so settings keeps its last valid value.
        fun setTextWatcher(editText: EditText, setFunc:(Float) -> Unit){
            editText.addTextChangedListener(
                object : TextWatcher{
                    override fun afterTextChanged(p0: Editable?) {
                    }

                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun onTextChanged(text: CharSequence, p1: Int, p2: Int, p3: Int) {
                        val value = text.toString().toFloatOrNull()
                        if(value != null){
                            editText.error = null
                            setFunc(value)
                        } else {
                            editText.error = Lng.localize("Must be number")
                        }
                    }
                }

            )
        }

        setTextWatcher(binding.PageWidthEditText){ value -> settings.pageWidth = value }
        setTextWatcher(binding.PageHeightEditText){ value -> settings.pageHeight = value }
        setTextWatcher(binding.BarcodeWidthEditText){ value -> settings.barcodeWidth = value }
        setTextWatcher(binding.BarcodeHeightEditText){ value -> settings.barcodeHeight = value }
        setTextWatcher(binding.BarcodeXEditText){ value -> settings.barcodeX = value }
        setTextWatcher(binding.BarcodeYEditText){ value -> settings.barcodeY = value }
        setTextWatcher(binding.BorderMarginEditText){ value -> settings.borderMargin = value }

        binding.ChooseBarcodeTypeButton.setOnClickListener { showChooseBarcodeTypeDialog() }
        binding.ChooseItemFieldButton.setOnClickListener { showChooseItemFieldDialog() }
        binding.AddTextSettingButton.setOnClickListener { addTextSetting() }

        // dismiss() does not fire the cancel listener below, so the unsuccessful callback runs
        // once here.
        binding.CancelButton.setOnClickListener {
            dialog.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }
        binding.OkButton.setOnClickListener { OkButtonClicked() }
        binding.ResetToDefaultButton.setOnClickListener { resetToDefault() }
        // Fired by back or an outside touch because the dialog is cancelable.
        dialog.setOnCancelListener {
            it.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }

        // The isPressed check makes only a user tap change settings. Setting isChecked from code
        // in initPrintSettings also fires this listener, but is ignored here.
        binding.DrawBordersCheckBox.setOnCheckedChangeListener { button, isChecked ->
            if(button.isPressed) {
                settings.drawBorders = isChecked
                setBorderMarginVisibility()
            }
        }
    }

    /**
     * GONE also removes the margin row from the layout while borders are off.
     */
    fun setBorderMarginVisibility(){
        binding.BorderMarginTextView.visibility = if (settings.drawBorders) View.VISIBLE else View.GONE
        binding.BorderMarginEditText.visibility = if (settings.drawBorders) View.VISIBLE else View.GONE
    }

    /**
     * Replaces the settings object with defaults, but nothing is persisted until OK. The controls
     * and views are cleared first because initPrintSettings appends to them; with watchers now
     * attached, its setText calls write the default values back into the new object.
     */
    fun resetToDefault(){
        settings = PrintStickerSettingsProvider.getDefaultPrintStickerSettings()
        textSettingControls.clear()
        binding.TextControlsLinearLayout.removeAllViews()

        initPrintSettings()
    }

    /**
     * Offers a fixed list of 17 formats in single-choice mode, labelled by enum name, with the
     * current format preselected when one is set.
     */
    fun showChooseBarcodeTypeDialog(){
        val list = ArrayList<BarcodeFormat>()
        list.add(BarcodeFormat.AZTEC)
        list.add(BarcodeFormat.CODABAR)
        list.add(BarcodeFormat.CODE_39)
        list.add(BarcodeFormat.CODE_93)
        list.add(BarcodeFormat.CODE_128)
        list.add(BarcodeFormat.DATA_MATRIX)
        list.add(BarcodeFormat.EAN_8)
        list.add(BarcodeFormat.EAN_13)
        list.add(BarcodeFormat.ITF)
        list.add(BarcodeFormat.MAXICODE)
        list.add(BarcodeFormat.PDF_417)
        list.add(BarcodeFormat.QR_CODE)
        list.add(BarcodeFormat.RSS_14)
        list.add(BarcodeFormat.RSS_EXPANDED)
        list.add(BarcodeFormat.UPC_A)
        list.add(BarcodeFormat.UPC_E)
        list.add(BarcodeFormat.UPC_EAN_EXTENSION)

        val selected = settings.barcodeType?.let { arrayListOf(it) }?: emptyList()

        val dialog= ChooseItemsDialog2<BarcodeFormat>(
            context,
            Lng.localize("Choose"), ChooseItemsListViewAdapter2.ChooseType.Single
        )
        dialog.Show(list, selected, {
            it.toString()
        }, object : IChooseItemsEventListener<BarcodeFormat>{
            override fun OnChosen(items: MutableList<BarcodeFormat>?){
                // Only the first chosen item is used. A null or empty result leaves the barcode
                // type unchanged.
                if(items != null && items.size > 0) {
                    settings.barcodeType = items[0]
                    setBarcodeTypeNameButton()
                }
            }

            override fun OnNotChosen() {
            }

            override fun OnClosed() {
            }
        })
    }
    fun showChooseItemFieldDialog(){
        // Preselects the field whose index matches the stored barcodeFieldIndex. If none matches,
        // nothing is preselected.
        val list = OwnField.getByParentTypeId(1)
        val field = list.firstOrNull { it.index == settings.barcodeFieldIndex }

        val selected = field?.let { arrayListOf(it) } ?: emptyList()

        val dialog= ChooseItemsDialog2<OwnField>(
            context,
            Lng.localize("Choose"), ChooseItemsListViewAdapter2.ChooseType.Single
        )
        dialog.Show(list, selected, {
            // A field with a null name is listed with an empty label.
            it.name?: ""
        }, object : IChooseItemsEventListener<OwnField>{
            override fun OnChosen(items: MutableList<OwnField>?){
                if(items != null && items.size > 0) {
                    // Stores the field's index, not the field itself. The button label is later
                    // found again by matching this index.
                    settings.barcodeFieldIndex = items[0].index
                    setItemFieldNameButton()
                }
            }

            override fun OnNotChosen() {
            }

            override fun OnClosed() {
            }
        })
    }

    fun setBarcodeTypeNameButton(){
        // Falls back to the localized "Choose" prompt while no format is set.
        binding.ChooseBarcodeTypeButton.text = settings.barcodeType?.toString() ?: Lng.localize("Choose")
    }

    fun setItemFieldNameButton(){
        // Re-queries the field list on each call. An index that matches no field shows the
        // "Choose" prompt.
        val field = OwnField.getByParentTypeId(1).firstOrNull { it.index == settings.barcodeFieldIndex }
        binding.ChooseItemFieldButton.text = field?.name ?: Lng.localize("Choose")
    }

    fun addTextSetting(){
        // Starts a new text setting with fixed initial values. It is appended to
        // settings.textSettings as well as to the UI, so OK saves it along with the rest.
        val setting = PrintStickerTextSetting(0, 0f, 0f, 1000f, true)
        val control = PrintTextFieldSettingControl(context, setting){
            control -> removeControl(control)
        }
        textSettingControls.add(control)
        binding.TextControlsLinearLayout.addView(control.view)
        settings.textSettings.add(setting)
    }

    /**
     * Undoes addTextSetting in all three places: the control list, the layout and the settings'
     * text list.
     */
    fun removeControl(control: PrintTextFieldSettingControl){
        textSettingControls.remove(control)
        binding.TextControlsLinearLayout.removeView(control.view)
        settings.textSettings.remove(control.setting)
    }
}
