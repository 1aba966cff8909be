/*
 * Shows the selected item's details as a stack of cards, and turns that item into a barcode
 * sticker PDF that is either saved or printed. Events from the view model drive it: a reload event
 * or onResume reloads the item into GlobalVariables.SelectedItem and, when the item is found,
 * rebuilds the cards. Dialog, save and print events open the sticker settings dialog or start PDF
 * creation. Before creating the PDF it validates the sticker settings, and if they have errors it
 * opens the settings dialog and retries the same output type after a successful close.
 */
package com.bn.activities.item_detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.bn.R
import com.bn.activities.item_detail.print_barcode.DialogPrintBarcodeSettings
import com.bn.activities.item_detail.ui.SharedViewModelItemDetail
import com.bn.business.Lng
import com.bn.business.pdf.PdfCreator
import com.bn.constants.AccountSettingKeyEnum
import com.bn.constants.Constants
import com.bn.constants.Formats
import com.bn.controls.view.ViewFieldsGenerator
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.Item
import com.bn.databaseModels.OwnField
import com.bn.databinding.FragmentItemDetailBinding
import com.bn.dialogs.WaitDialog
import com.bn.helpers.BaseFunctions
import com.bn.helpers.GUIHelper
import com.bn.helpers.GlobalFunctions
import com.bn.helpers.GlobalVariables
import com.bn.helpers.PriceCalculator
import com.bn.interfaces.IDialogClosed
import com.bn.model.PrintStickerSettingsProvider
import com.google.android.material.snackbar.Snackbar

class FragmentItemDetails : Fragment() {
    lateinit var binding: FragmentItemDetailBinding
    private val LogTag = this.javaClass.name

    // shared with the hosting activity when attached, otherwise scoped to this fragment
    private val viewModel: SharedViewModelItemDetail by lazy {

        // The lazy block runs once, on first access from subscribe() in onCreateView, so the owner
        // chosen here stays the same for as long as the fragment exists.
        val activity: FragmentActivity? = this.activity

        return@lazy when (activity) {
            null -> ViewModelProvider(this)[SharedViewModelItemDetail::class.java]
            else -> ViewModelProvider(activity)[SharedViewModelItemDetail::class.java]
        }


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Every later method reads binding, so it must be assigned here before subscribe() or
        // Refresh() can run.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_detail, null, true)
        // Data-bound LiveData in the layout updates only while this view's lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner

        // Observers are tied to viewLifecycleOwner, which is valid only from onCreateView on, and
        // they are removed when this view is destroyed.
        subscribe()
        binding.viewModel = this.viewModel
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    fun subscribe() {
        // Unlike the other events, this one is not unwrapped with getContentIfNotHandled, so every
        // emission calls Refresh, including a value already held when observation starts.
        this.viewModel.detailViewModel.reloadEvent.observe(viewLifecycleOwner) {
            Refresh()
        }

        this.viewModel.detailViewModel.showPrintBarcodeSettingsDialogEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                showPrintBarcodeSettingsDialog()
            }
        }

        this.viewModel.detailViewModel.savePdfEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                savePdfOrPrint(PdfCreator.OUTPUT_TYPE.SAVE)
            }
        }

        this.viewModel.detailViewModel.printPdfEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                savePdfOrPrint(PdfCreator.OUTPUT_TYPE.PRINT)
            }
        }
    }

    /**
     * The save and print paths differ only in the output type passed to PdfCreator; validation,
     * the wait dialog and result handling are the same for both.
     */
    fun savePdfOrPrint(outputType: PdfCreator.OUTPUT_TYPE) {
        val settings = PrintStickerSettingsProvider.get()
        // The texts are filled from the current SelectedItem before getErrors, so validation
        // checks this item's sticker content.
        settings.fillTexts(GlobalVariables.SelectedItem)
        val errors = settings.getErrors()
        // This is only a deferred block; it runs only once getErrors reports nothing.
        val doAfterSettingsAreOk = {
            val appContext = requireContext().applicationContext
            WaitDialog.ShowWaitDialog(GetActivityContext(), Lng.localize("Creating pdf.."))
            @SuppressLint("StaticFieldLeak")
            object : AsyncTask<Void, Void, PdfCreator.PdfGeneratedResult>() {

                override fun doInBackground(vararg params: Void?): PdfCreator.PdfGeneratedResult {
                    // Runs off the main thread, so it uses the application context captured
                    // before the task started.
                    return PdfCreator.createPDFBarcodeSticker(appContext, settings, outputType)
                }

                // onPostExecute runs on the main thread, and the wait dialog is hidden first so it
                // closes whether the result has errors or not.
                override fun onPostExecute(result: PdfCreator.PdfGeneratedResult) {
                    WaitDialog.HideWaitDialog()
                    // All errors are joined with "; " into one long snackbar, for example "a; b",
                    // and no file is opened.
                    if (result.errors.size > 0) {
                        Snackbar.make(binding.root, java.lang.String.join("; ", result.errors), Snackbar.LENGTH_LONG).show()
                    } else if (result.errors.size == 0 && result.file != null) {
                        BaseFunctions.ShowToastLong(GetActivityContext(), java.lang.String.format(Lng.localize("Saved to %s"), result.file?.getAbsolutePath() ?: ""))
                        // Handler() binds to the current (main) looper, so the viewer is opened
                        // after the toast has been shown.
                        Handler().post(Runnable {
                            // The fragment may have been detached while the PDF was being built;
                            // in that case the viewer is skipped.
                            val ctx = context ?: return@Runnable
                            // FileProvider resolves this authority against a provider that must be
                            // declared with the package name plus ".provider".
                            val uri = FileProvider.getUriForFile(ctx, ctx.getApplicationContext().getPackageName() + ".provider", result.file!!)
                            val intent: Intent? = Intent(Intent.ACTION_VIEW)
                            intent!!.setDataAndType(uri, "application/pdf")
                            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                            val chooser: Intent = Intent.createChooser(intent, "Open With")
                            // The read grant goes on both the inner intent and the chooser so that
                            // whichever viewer is picked can read the content URI.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            startActivity(chooser)
                        });

                    }
                }

            }.execute()
        }
        // The dialog's success callback calls this method again, so validation repeats with the
        // new settings; the dialog keeps reopening until the errors are gone or the user cancels.
        if (errors.isNotEmpty()) {
            showPrintBarcodeSettingsDialog { savePdfOrPrint(outputType) }
        }
        else {
            doAfterSettingsAreOk()
        }
    }

    /**
     * onSuccessful is null when the dialog is opened directly from the view model event.
     */
    fun showPrintBarcodeSettingsDialog(onSuccessful: (() -> Unit)? = null) {
        DialogPrintBarcodeSettings(this@FragmentItemDetails.requireContext(), this@FragmentItemDetails.viewLifecycleOwner).show(object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                if (onSuccessful != null) onSuccessful()
            }

            // Cancelling drops any pending save or print.
            override fun OnUnsuccessfulFinish() {}
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes made to the item on other screens.
        Refresh()
    }

    fun Refresh() {
        // The item is looked up by both localId and itemId; if nothing is found, SelectedItem and
        // the displayed cards keep their old content.
        val item = Item.Database.getByIds(GlobalVariables.SelectedItem.localId, GlobalVariables.SelectedItem.itemId)
        if (item != null) {
            GlobalVariables.SelectedItem = item
            this.SetTableRows()
        }
    }

    /**
     * Fields with parent type 1 describe the item itself and those with type 2 describe its parent
     * item.
     */
    private fun SetTableRows() {
        val ownFields_Table1 = OwnField.getByParentTypeId(1).sortedBy { it.sortOrder }
        val ownFields_Table2 = OwnField.getByParentTypeId(2).sortedBy { it.sortOrder }
        // Count is shown in red on both colour arguments only when isExpiredMinCount is true.
        val itemColor = if (GlobalVariables.SelectedItem.isExpiredMinCount()) Constants.RED_COLOR else null
        val viewFieldsGenerator = ViewFieldsGenerator(requireActivity(), binding.ownFieldsLinearLayout)
        viewFieldsGenerator.createNewCardContainer(10)
        viewFieldsGenerator.clear()
        viewFieldsGenerator.MyTextViewControl(Lng.localize("Count"), GlobalVariables.SelectedItem.count.let { Formats.DecimalNumberFormatter.format(it) }.toString(), null, itemColor, itemColor)
        viewFieldsGenerator.MyTextViewControl(Lng.localize("Locations"), GlobalVariables.SelectedItem.locationNames)

        // -----------------------
        // parent item
        // -----------------------
        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_PARENT_ITEMS)) {
            val parentItem = GlobalVariables.SelectedItem.parentItem
            if (parentItem != null) {
                viewFieldsGenerator.createNewCardContainer()
                viewFieldsGenerator.MyHeaderViewControl_Other(Lng.localize("Parent item"))
                viewFieldsGenerator.renderParentFieldsGeneral(this@FragmentItemDetails.requireContext(), parentItem, ownFields_Table2, false, true, false, false)
            }
            // end parent item
        }

        // -----------------------
        // item
        // -----------------------
        viewFieldsGenerator.createNewCardContainer()
        viewFieldsGenerator.renderItemFieldsGeneral(this@FragmentItemDetails.requireContext(), GlobalVariables.SelectedItem, ownFields_Table1, false, true)
        // end

        // ------------------
        // prices
        // ------------------
        if (GUIHelper.showItemPrices()) {
            // Prices use DecimalNumberFormatter, except vatAmount, which is concatenated as a raw
            // number.
            val unitPrice = Formats.DecimalNumberFormatter.format(GlobalVariables.SelectedItem.unitPrice)
            val unitPriceWithTax = Formats.DecimalNumberFormatter.format(GlobalVariables.SelectedItem.let { PriceCalculator.getPriceWithTax_FromPriceAndTax(it.unitPrice, it.vatPercentage) })
            // vatAmount is the price with tax minus the net price; for example, if unitPrice 100
            // at vatPercentage 20 gives 120, the Vat row shows 20% with 20 in brackets.
            val vatAmount = GlobalVariables.SelectedItem.let { PriceCalculator.getPriceWithTax_FromPriceAndTax(it.unitPrice, it.vatPercentage) } - GlobalVariables.SelectedItem.unitPrice
            val locations = GlobalFunctions.GetItemLocations(GlobalVariables.SelectedItem)
            // Totals are sums of each location's stored totals, not count times unit price; with
            // no locations both show a formatted 0.
            val totalPrice = Formats.DecimalNumberFormatter.format(locations.sumByDouble { it.totalPrice })
            val totalPriceWithTax = Formats.DecimalNumberFormatter.format(locations.sumByDouble { it.totalPriceWithTax })


            viewFieldsGenerator.createNewCardContainer()
            viewFieldsGenerator.MyTextViewControl(Lng.localize("Unit price"), unitPrice)
            viewFieldsGenerator.MyTextViewControl(Lng.localize("Unit tax price"), unitPriceWithTax)
            viewFieldsGenerator.MyTextViewControl(Lng.localize("Vat %"), Formats.DecimalNumberFormatter.format(GlobalVariables.SelectedItem.vatPercentage) + "% (" + vatAmount + ") ")
            viewFieldsGenerator.MyTextViewControl(Lng.localize("Total price"), totalPrice)
            viewFieldsGenerator.MyTextViewControl(Lng.localize("Total tax price"), totalPriceWithTax)
        }
        // end

        // ------------------
        // categories & tags
        // ------------------
        val showCategoriesRow = GUIHelper.showCategories() && GlobalVariables.SelectedItem.categories != null && GlobalVariables.SelectedItem.categories != ""
        val showTagsRow = GUIHelper.showCategories() && GlobalVariables.SelectedItem.tags != null && GlobalVariables.SelectedItem.tags != ""
        val showStatesRow = GUIHelper.showCategories() && GlobalVariables.SelectedItem.states != null && GlobalVariables.SelectedItem.states != ""

        // The card is created only when at least one row will be shown, so an empty card is never
        // added.
        if (showCategoriesRow || showTagsRow || showStatesRow) {
            viewFieldsGenerator.createNewCardContainer()


            if (showCategoriesRow) viewFieldsGenerator.MyTextViewControl(Lng.localize("Categories"), GlobalVariables.SelectedItem.categories)
            if (showTagsRow) viewFieldsGenerator.MyTextViewControl(Lng.localize("Tags"), GlobalVariables.SelectedItem.tags)
            if (showStatesRow) viewFieldsGenerator.MyStateViewControl(Lng.localize("States"), GlobalVariables.SelectedItem.states, GlobalVariables.SelectedItem.stateColors)

        }
        // end


        viewFieldsGenerator.insertHorizontalLines()


    }


    /**
     * Only valid while the fragment is attached; a null activity makes the cast throw.
     */
    internal fun GetActivityContext(): Activity {
        return this.activity as Activity
    }

    /**
     * Writes at error level, tagged with this class's name.
     */
    private fun Log(errorMessage: String) {
        Log.e(LogTag, errorMessage)
    }

}
