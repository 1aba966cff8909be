/*
 * Shows the details of one parent item and turns view-model events into dialogs and PDF output.
 * The item lives in a static field of the shared view model. onCreateView inflates the binding and
 * subscribes the observers. onResume calls Refresh, which reloads the item from the database by
 * its two ids, stores it back in that static field and rebuilds the card rows. Save and print
 * events go through savePdfOrPrint, which checks the sticker settings and either opens the
 * settings dialog and retries, or builds the PDF in the background and offers the saved file to a
 * viewer chooser.
 */
package com.bn.activities.parent_item_detail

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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.bn.R
import com.bn.activities.item_detail.print_barcode.DialogPrintBarcodeSettings
import com.bn.activities.parent_item_detail.ui.SharedViewModelParentItemDetail
import com.bn.business.Lng
import com.bn.business.pdf.PdfCreator
import com.bn.business.pdf.PdfCreator.PdfGeneratedResult
import com.bn.constants.Constants
import com.bn.constants.Formats
import com.bn.controls.view.ViewFieldsGenerator
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.ParentItem
import com.bn.databinding.FragmentParentItemDetailBinding
import com.bn.dialogs.WaitDialog
import com.bn.helpers.BaseFunctions
import com.bn.helpers.GUIHelper
import com.bn.helpers.PriceCalculator
import com.bn.interfaces.IDialogClosed
import com.bn.model.PrintStickerSettingsProvider
import com.google.android.material.snackbar.Snackbar

class FragmentParentItemDetails: Fragment()   {
    lateinit var binding: FragmentParentItemDetailBinding
    private val LogTag = javaClass.name

    /**
     * When the fragment is attached, the model is scoped to the host activity, so other fragments
     * of that activity get the same instance. Otherwise it is scoped to this fragment. Because the
     * property is lazy, the first access decides the scope for the fragment's lifetime.
     */
    private val viewModel: SharedViewModelParentItemDetail by lazy {
        if (activity != null)
            ViewModelProvider(activity as ViewModelStoreOwner).get(SharedViewModelParentItemDetail::class.java)
        else
            ViewModelProvider(this).get(SharedViewModelParentItemDetail::class.java)
    }

    /**
     * Reads the static value and throws if it is null. It must therefore be set before Refresh,
     * SetTableRows or savePdfOrPrint first run.
     */
    val parentItem: ParentItem get() = SharedViewModelParentItemDetail.parentItem!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_parent_item_detail, null, true)
        binding.lifecycleOwner = viewLifecycleOwner
        subscribe()
        binding.viewModel = viewModel
        addEventHandlers()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    fun subscribe(){
        // Unlike the other observers, this one does not go through contentIfNotHandled. Every
        // value the source delivers to this view's lifecycle triggers a full reload.
        viewModel.detailViewModel.reloadEvent.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            Refresh()
        })

        // contentIfNotHandled lets a one-shot event act only once, even if the value is delivered
        // again to a new view after recreation.
        viewModel.detailViewModel.showPrintBarcodeSettingsDialogEvent.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            it.contentIfNotHandled?.let {
                showPrintBarcodeSettingsDialog()
            }
        })

        viewModel.detailViewModel.savePdfEvent.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            it.contentIfNotHandled?.let {
                savePdfOrPrint(PdfCreator.OUTPUT_TYPE.SAVE)
            }
        })

        viewModel.detailViewModel.printPdfEvent.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            it.contentIfNotHandled?.let {
                savePdfOrPrint(PdfCreator.OUTPUT_TYPE.PRINT)
            }
        })
    }

    
    /**
     * Settings come from the provider and are filled from the current item before their errors are
     * read. The PDF is only built when that error list is empty.
     */
    fun savePdfOrPrint(outputType: PdfCreator.OUTPUT_TYPE) {
        val settings = PrintStickerSettingsProvider.get()
        settings.fillTexts(parentItem)
        val errors = settings.getErrors()
        //see if settings are valid
        val processSaveOrPrint = {
            val appContext = requireContext().applicationContext
            WaitDialog.ShowWaitDialog(GetActivityContext(),Lng.localize("Creating pdf.."))
            object : AsyncTask<Void, Void, PdfGeneratedResult>() {
                override fun doInBackground(vararg params: Void?): PdfGeneratedResult {
                    // This runs off the main thread, so it uses the application context captured
                    // before the task started.
                    return PdfCreator.createPDFBarcodeSticker(appContext, settings, outputType)
                }

                // onPostExecute runs on the main thread, so the wait dialog is hidden and UI
                // feedback is shown here. Two errors "A" and "B" reach the user as "A; B".
                @SuppressLint("WrongConstant")
                override fun onPostExecute(result: PdfGeneratedResult) {
                    WaitDialog.HideWaitDialog()
                    if (result.errors.size>0) {
                        val errorForUser: String = result.errors.joinToString("; ")
                        Snackbar.make(binding.root, errorForUser, Snackbar.LENGTH_LONG).show()
                    } else  if (result.errors.size==0 && result.file!=null) {
                        BaseFunctions.ShowToastLong(GetActivityContext(),String.format(Lng.localize("Saved to %s"), result.file?.absolutePath?:""))
                        // Posting to a Handler created on the main thread delays the chooser until
                        // after the toast call. The context check skips the chooser if the
                        // fragment has been detached by then.
                        val handler = Handler()
                        handler.post {
                            val ctx = context ?: return@post
                            // The authority is the package name plus ".provider". FileProvider
                            // only resolves the file if a provider is registered under exactly
                            // that authority.
                            val uri = FileProvider.getUriForFile(ctx, ctx.applicationContext.packageName + ".provider", result.file!!)
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.setDataAndType(uri, "application/pdf")
                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                            val chooser = Intent.createChooser(intent, "Open With")
                            // The read grant is set on both the inner intent and the chooser, so
                            // whichever viewer is picked can open the content URI.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(chooser)
                        }
                    }

                }
            }.execute()
        }
        // If settings have errors, the dialog opens first. A successful close calls this method
        // again, which re-reads and re-validates the settings. A cancelled dialog ends the flow.
        if (!errors.isEmpty()) {
            showPrintBarcodeSettingsDialog {
                savePdfOrPrint(outputType)
            }
        } else {
            processSaveOrPrint()
        }

    }

    /**
     * When called from the event observer, no callback is passed, so closing the dialog only saves
     * whatever the dialog itself saves.
     */
    fun showPrintBarcodeSettingsDialog(onSuccessful: (() -> Unit)? = null) {
        val dlg = DialogPrintBarcodeSettings(requireContext(), viewLifecycleOwner)
        dlg.show(object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                onSuccessful?.invoke()
            }

            override fun OnUnsuccessfulFinish() {
            }

        })
    }

    override fun onResume() {
        super.onResume()
        Refresh()
    }

    /**
     * If the lookup returns null, the old item and the rows already on screen stay unchanged.
     */
    fun Refresh() {
        val pItem= ParentItem.Database.getByIds(parentItem.localId, parentItem.parentItemId)
        if (pItem!=null) {
            SharedViewModelParentItemDetail.parentItem = pItem
            SetTableRows()
        }
    }
  
    private fun SetTableRows() {
        val pItem = parentItem
        // Fields are sorted ascending by sortOrder so they render in that order.
        val fields = OwnField.getByParentTypeId(2).sortedBy { it.sortOrder }
        // When isExpiredMinCount is true, both the count title and its value turn red. A null
        // colour keeps the default.
        val expireTextColor = if (pItem.isExpiredMinCount()) Constants.RED_COLOR else null
        val viewFieldsGenerator = ViewFieldsGenerator(requireActivity(), binding.ownFieldsLinearLayout)

        viewFieldsGenerator.createNewCardContainer(10)
        viewFieldsGenerator.clear()

        viewFieldsGenerator.MyTextViewControl(Lng.localize("Count"), "" + Formats.DecimalNumberFormatter.format(pItem.count), valueColor = expireTextColor, titleColor = expireTextColor)
        viewFieldsGenerator.MyTextViewControl(Lng.localize("Locations"), pItem.locationNames)

        viewFieldsGenerator.createNewCardContainer()
        viewFieldsGenerator.renderParentFieldsGeneral(requireContext(), pItem, fields, false, true)
        if (GUIHelper.showItemPrices()) {
            val priceWith=Formats.DecimalNumberFormatter.format(pItem.unitPrice)
            val priceWithTaxes=Formats.DecimalNumberFormatter.format(PriceCalculator.getPriceWithTax_FromPriceAndTax(pItem.unitPrice, pItem.vatPercentage))
            // Tax is the price with tax minus the net price. If the calculator returns 12 for a
            // unit price of 10, the shown tax is 2.
            val tax=PriceCalculator.getPriceWithTax_FromPriceAndTax(pItem.unitPrice, pItem.vatPercentage)-pItem.unitPrice

            // Totals are summed over every location of the item. Locations with totals 5 and 7.5
            // give 12.5, and an item with no locations gives 0.
            val totalPrice = pItem.getParentItemLocations().map { it.totalPrice }.sum()
            val priceTotal=Formats.DecimalNumberFormatter.format(totalPrice)

            val totalPriceWithTax = pItem.getParentItemLocations().map { it.totalPriceWithTax }.sum()
            val priceWithTaxesTotal=Formats.DecimalNumberFormatter.format(totalPriceWithTax)

            viewFieldsGenerator.createNewCardContainer()
            viewFieldsGenerator.MyTextViewControl(Lng.localize("Unit price"), priceWith.toString())
            viewFieldsGenerator.MyTextViewControl(Lng.localize("Unit tax price"), priceWithTaxes.toString())
            viewFieldsGenerator.MyTextViewControl(Lng.localize("Vat %"), Formats.DecimalNumberFormatter.format(pItem.vatPercentage)+"% ("+tax+") ")
            viewFieldsGenerator.MyTextViewControl(Lng.localize("Total price"), priceTotal.toString())
            viewFieldsGenerator.MyTextViewControl(Lng.localize("Total tax price"), priceWithTaxesTotal.toString())
        }

        // The categories card appears only when the setting is on and the categories text is
        // neither null nor empty.
        val showCategories = GUIHelper.showCategories() && pItem.categories != null && pItem.categories != ""
        if (showCategories) {
            viewFieldsGenerator.createNewCardContainer()

            if (showCategories) viewFieldsGenerator.MyTextViewControl(Lng.localize("Categories"), pItem.categories)
        }

        // Runs after all cards have been added, so it covers every card built above.
        viewFieldsGenerator.insertHorizontalLines()
    }
    /**
     * Returns null once the fragment is detached. The wait dialog and toast calls receive that
     * value as is.
     */
    internal fun GetActivityContext(): Activity? {
        return activity
    }

    /**
     * Logs at error level under the class name.
     */
    private fun Log(log: String) {
        Log.e(LogTag, log)
    }

    fun addEventHandlers() {
    }
}
