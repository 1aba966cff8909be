/*
 * Lists the items of the globally selected audit and lets a user with edit rights count them,
 * either by scanning or by setting counts on checked rows. On creation it builds the adapter,
 * wires the listeners, applies permissions and loads the name-sorted audit items, in that order.
 * Each scanner launcher posts its result to the main looper and into ScannerScannedBarcode. That
 * method matches the scan to an audit item, then adds one to its count or opens a count dialog,
 * and then calls refreshAdapter, which reloads the list and can reopen the same scanner.
 * auditItems and editingEnabled are the state shared between these steps.
 */
package bn.activities.audits.fragments

import android.app.Activity
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bn.activities.item_detail.ActivityItemDetailMap
import bn.adapters.AuditItemsListViewAdapter
import bn.business.AuditItemEntryService
import bn.business.Lng
import bn.business.sorter.NameSorter
import bn.constants.Formats
import bn.constants.PermissionsEnum
import bn.controls.CustomFragment
import bn.databaseModels.AuditItem
import bn.databaseModels.Item
import bn.databaseModels.Permission
import bn.dialogs.GeneralErrorDialog
import bn.dialogs.SetAuditItemCountDialog
import bn.helpers.BaseFunctions
import bn.helpers.GlobalFunctions
import bn.helpers.GlobalVariables
import bn.interfaces.IDialogClosed
import bn.interfaces.IGeneralChangeListener
import bn.interfaces.IGeneralItemClickListener
import bn.interfaces.IScanerScannedEventListener
import bn.model.SuperScannedItem
import bn.storage.StorageHelper
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.TabAuditItemsBinding

class AuditItemsFragment : CustomFragment() {
    companion object{
        /**
         * Set to the fragment whose view was created last, so code elsewhere can reach the live
         * instance.
         */
        var Instance:AuditItemsFragment? = null
    }

    lateinit var binding: TabAuditItemsBinding

    private var listViewAdapter: AuditItemsListViewAdapter? = null

    /**
     * Snapshot taken at the last refreshAdapter call; ScannerScannedBarcode searches this list,
     * not the adapter.
     */
    private var auditItems: List<AuditItem>? = null

    /**
     * Stays false until ApplyPermissions runs, so InitializeListView always starts the adapter
     * with checkboxes hidden.
     */
    private var editingEnabled: Boolean = false
    /**
     * Plain Int codes rather than an enum: every comparison creates a new instance just to read a
     * value. 0 means reload only, and 1 to 4 name the scanner that refreshAdapter reopens.
     */
    inner class StartScannerAfterLoadEnum {
        var DontStartScanner = 0
        var BarcodeScanner = 1
        var NfcScanner = 2
        var HIDScanner = 3
        var EdiTextScanner = 4
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Instance = this

        // With a null parent the attach flag has no effect and the inflated root is returned; the
        // fragment container attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.tab_audit_items, null, true)
        // Lets LiveData expressions in the layout follow this fragment's lifecycle.
        binding.setLifecycleOwner(this);

        // Must run first: the calls after it dereference listViewAdapter with !!.
        InitializeListView()
        AddEventHandlers()
        ApplyPermissions()
        refreshAdapter(StartScannerAfterLoadEnum().DontStartScanner)
        SetFabButtonsVisibility()

        return binding.root;
    }

    /**
     * Declares that this fragment adds entries to the host's options menu.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun TabSelected() {
        super.TabSelected()
    }


    /**
     * Re-reads the items from GlobalVariables.SelectedAudit and replaces the adapter contents with
     * them sorted by name. The argument then picks a scanner to reopen; for example, 2 after an
     * NFC scan starts the NFC reader again, so scanning continues item after item.
     */
    private fun refreshAdapter(startScannerAfterLoad: Int) {
        val audit = GlobalVariables.SelectedAudit
        auditItems = audit.getAuditItems()

        listViewAdapter!!.clear()

        var sortedItems = NameSorter.sort(auditItems)
        listViewAdapter!!.AddRange(sortedItems)

        listViewAdapter!!.notifyDataSetChanged()

        // The codes are distinct, so at most one of these branches runs, and 0 runs none.
        if (startScannerAfterLoad == StartScannerAfterLoadEnum().BarcodeScanner) {
            startBarcodeScanner()
        }
        if (startScannerAfterLoad == StartScannerAfterLoadEnum().NfcScanner) {
            startNfcScanner()
        }
        if (startScannerAfterLoad == StartScannerAfterLoadEnum().HIDScanner) {
            startBluetoothScanner()
        }
        if (startScannerAfterLoad == StartScannerAfterLoadEnum().EdiTextScanner) {
            startEditTextScanner()
        }

        // Clears the spinner whether the reload came from a swipe or from code.
        binding.swipeRefreshLayout.isRefreshing = false
    }


    /**
     * Editing needs both the Audits_Edit permission and an audit that is not closed. Each scanner
     * button also needs its dashboard preference, which counts as enabled when unset, so a closed
     * audit hides every scanner button.
     */
    fun ApplyPermissions() {
        editingEnabled =
            Permission.Database.getCache().hasPermissions(PermissionsEnum.Audits_Edit) && !GlobalVariables.SelectedAudit.IsClosed()

        binding.StartScannerButton.visibility  = if (StorageHelper.DashboardShowScannerQR.get(true) && editingEnabled) View.VISIBLE else View.GONE
        binding.StartNfcScannerButton.visibility  = if (StorageHelper.DashboardShowScannerNFC.get(true) && editingEnabled) View.VISIBLE else View.GONE
        binding.StartBluetoothScannerButton.visibility  = if (StorageHelper.DashboardShowScannerHID.get(true) && editingEnabled) View.VISIBLE else View.GONE
        binding.StartScannerEditTextButton .visibility  = if (StorageHelper.DashboardShowScannerEditText.get(true) && editingEnabled) View.VISIBLE else View.GONE

        SetFabButtonsVisibility()

        // With checkboxes hidden nothing can be selected, so the set-count button stays hidden as
        // well.
        listViewAdapter!!.SetCheckBoxVisible(editingEnabled)
        listViewAdapter!!.notifyDataSetChanged()
    }


    private fun InitializeListView() {
        // Starts empty; refreshAdapter fills it.
        listViewAdapter = context?.let { AuditItemsListViewAdapter(it, ArrayList<AuditItem>()) }
        val layoutManager = LinearLayoutManager(GetActivityContext())
        binding.ItemsListView.layoutManager = layoutManager
        binding.ItemsListView.adapter = listViewAdapter
        listViewAdapter!!.SetCheckBoxVisible(editingEnabled)
    }


    /**
     * Handler() uses the current thread's looper, so the launch runs after the current work
     * finishes, for example after refreshAdapter returns. The result is posted to the main looper
     * because handling it shows dialogs and updates views. The BarcodeScanner code makes the
     * following refresh reopen this scanner.
     */
    protected fun startBarcodeScanner() {
        Handler().post(object : Runnable {
            public override fun run() {
                BaseFunctions.StartScannerActivity(GetActivityContext(), 101, object : IScanerScannedEventListener<SuperScannedItem> {
                    public override fun OnScanned(scannedValue: SuperScannedItem?) {
                        Handler(Looper.getMainLooper()).post(object : Runnable {
                            public override fun run() {
                                ScannerScannedBarcode(
                                    scannedValue,
                                    StartScannerAfterLoadEnum().BarcodeScanner
                                )
                            }
                        })
                    }
                })
            }
        })
    }


    /**
     * Same flow as startBarcodeScanner, but with the NFC reader; the NfcScanner code makes the
     * refresh reopen it.
     */
    protected fun startNfcScanner() {
        Handler().post(object : Runnable {
            public override fun run() {
                BaseFunctions.StartNFCReaderActivity(
                    GetActivityContext(),
                    101,
                    object : IScanerScannedEventListener<SuperScannedItem> {
                        public override fun OnScanned(scannedValue: SuperScannedItem?) {
                            Handler(Looper.getMainLooper()).post(object : Runnable {
                                public override fun run() {
                                    ScannerScannedBarcode(
                                        scannedValue,
                                        StartScannerAfterLoadEnum().NfcScanner
                                    )
                                }
                            })
                        }
                    })
            }
        })
    }


    /**
     * Same flow with the HID scanner activity; the HIDScanner code makes the refresh reopen it.
     */
    protected fun startBluetoothScanner() {
        Handler().post(object : Runnable {
            public override fun run() {
                BaseFunctions.StartScannerHIDActivity(
                    GetActivityContext(),
                    101,
                    object : IScanerScannedEventListener<SuperScannedItem> {
                        public override fun OnScanned(scannedValue: SuperScannedItem?) {
                            Handler(Looper.getMainLooper()).post(object : Runnable {
                                public override fun run() {
                                    ScannerScannedBarcode(
                                        scannedValue,
                                        StartScannerAfterLoadEnum().HIDScanner
                                    )
                                }
                            })
                        }
                    })
            }
        })
    }


    /**
     * Same flow with the edit-text scanner activity; the EdiTextScanner code makes the refresh
     * reopen it.
     */
    protected fun startEditTextScanner() {
        Handler().post(object : Runnable {
            public override fun run() {
                BaseFunctions.StartScannerEditTextActivity(
                    GetActivityContext(),
                    101,
                    object : IScanerScannedEventListener<SuperScannedItem> {
                        public override fun OnScanned(scannedValue: SuperScannedItem?) {
                            Handler(Looper.getMainLooper()).post(object : Runnable {
                                public override fun run() {
                                    ScannerScannedBarcode(
                                        scannedValue,
                                        StartScannerAfterLoadEnum().EdiTextScanner
                                    )
                                }
                            })
                        }
                    })
            }
        })
    }


    /**
     * Turns a scan result into a count change. It rejects a result with no fields, looks up items
     * by the scanned field values and keeps the first match. It then finds that item's entry in
     * auditItems and either raises the count by one or opens the count dialog, depending on the
     * stored setting. Each error path shows a dialog and returns without a refresh, so the scanner
     * is not reopened.
     */
    internal fun ScannerScannedBarcode(scannedValue: SuperScannedItem?, startScannerType: Int) {
        if (scannedValue == null || scannedValue.itemFields.size == 0) {
            GeneralErrorDialog.Show(
                activity,
                Lng.localize("Please choose scanning field."),
                null
            )
            return
        }

        //search items
        val foundItems = GlobalFunctions.FindItemsWithValuesInField(scannedValue)

        var foundItem: Item? = null

        // When several items share the scanned value, only the first one found is counted.
        if (foundItems.size > 0)
            foundItem = foundItems.get(0)

        if (foundItems.size == 0) {
            GeneralErrorDialog.Show(
                activity, String.format(
                    Lng.localize("Item with %s value %s was not found."),
                    scannedValue.itemFields.get(0).name,
                    scannedValue.getScannedValue(0)
                ), null
            )
            return
        }

        //find the audit item of the found item
        var auditItemFound: AuditItem? = null
        // Linear search; the first audit item that matches wins.
        for (i in auditItems!!.indices) {
            val IterAuditItem = auditItems!!.get(i)

            var found = false
            // A match by itemId counts only when the id is positive, so two items whose itemId is
            // 0 never match this way. For example, an audit item with itemId 0 and localId 7 skips
            // this test and matches a found item with localId 7 on the next line.
            if (IterAuditItem.GetItem().itemId > 0 && IterAuditItem.GetItem().itemId == foundItem!!.itemId)
                found = true
            if (!found && IterAuditItem.GetItem().localId == foundItem!!.localId) {
                found = true
            }

            if (found) {
                auditItemFound = IterAuditItem
                break
            }
        }

        // The item exists but is not part of this audit, so the same not-found message is shown.
        if (auditItemFound == null) {
            GeneralErrorDialog.Show(
                activity, String.format(
                    Lng.localize("Item with %s value %s was not found."),
                    scannedValue.itemFields.get(0).name,
                    scannedValue.getScannedValue(0)
                ), null
            )
            return
        }

        // When the setting is unset (false), the dialog path runs instead. For example, count 3
        // and required 5 give nextCount 4, which passes the check; the entry is added, and the
        // toast shows 4/5 before the scanner reopens.
        if (StorageHelper.AutomaticallyIncreaseAuditItemCountAfterScan.get(false)) {
            val nextCount = auditItemFound.getCount() + 1
            if (!isNextCountOfAuditItemValid(foundItem, auditItemFound, nextCount))
                return

            AuditItemEntryService.addNewAuditItemEntry(auditItemFound, nextCount)
            // Recalculating before the message is built makes getCount include the new entry.
            AuditItemEntryService.recalculateAuditItemCounts(auditItemFound)

            val message = String.format(
                Lng.localize("Audit item: %s increased by 1. Count: %s/%s."),
                foundItem!!.getIdentityValues().get(0),
                Formats.DecimalNumberFormatter.format(auditItemFound.getCount()),
                Formats.DecimalNumberFormatter.format(auditItemFound.requiredCount)
            )

            BaseFunctions.ShowGeneralShortToast(GetActivityContext(), message)

            refreshAdapter(startScannerType)
        } else {
            // The dialog takes a list, so the single match is wrapped. Only a successful close
            // refreshes and reopens the scanner; a cancel leaves the scanner closed.
            val items = ArrayList<AuditItem>()
            items.add(auditItemFound)

            SetAuditItemCountDialog(GetActivityContext()!!).Show(items, object : IDialogClosed {
                public override fun OnSuccessfulFinish() {
                    refreshAdapter(startScannerType)
                }

                public override fun OnUnsuccessfulFinish() {}
            })
        }
    }


    /**
     * Returns false only when AuditDontAllowExtraCount is set (it defaults to false) and nextCount
     * is above requiredCount. For example, with required 5, a nextCount of 5 passes and 6 is
     * refused with an error sound and a toast.
     */
    private fun isNextCountOfAuditItemValid(
        foundItem: Item?,
        auditItemFound: AuditItem,
        nextCount: Double
    ): Boolean {
        if (StorageHelper.AuditDontAllowExtraCount.get(false) && nextCount > auditItemFound.requiredCount) {

            val mp = MediaPlayer.create(getContext(), R.raw.error)
            mp.start()

            val message = String.format(
                Lng.localize("Audit item: %s already has required count. Count: Count: %s/%s. Can not increase count (change this in settings)"),
                foundItem!!.getIdentityValues().get(0),
                Formats.DecimalNumberFormatter.format(auditItemFound.getCount()),
                Formats.DecimalNumberFormatter.format(auditItemFound.requiredCount)
            )

            BaseFunctions.ShowGeneralShortToast(GetActivityContext(), message)
            return false
        }
        return true
    }


    /**
     * Opens the count dialog for every checked row; success reloads the list without starting a
     * scanner.
     */
    private fun ShowEditCountsDialog() {
        val sItems = listViewAdapter!!.GetSelectedItems()

        SetAuditItemCountDialog(GetActivityContext()!!).Show(sItems, object : IDialogClosed {
            public override fun OnSuccessfulFinish() {
                refreshAdapter(StartScannerAfterLoadEnum().DontStartScanner)
            }

            public override fun OnUnsuccessfulFinish() {}
        })
    }


    private fun ShowNoItemsScreen() {
        binding.NoItemsScreen.setVisibility(View.VISIBLE)
    }


    private fun HideNoItemsScreen() {
        binding.NoItemsScreen.setVisibility(View.GONE)
    }


    /**
     * Returns early when the fragment is not attached. The work runs on the UI thread because the
     * adapter's change listener calls it. The count button shows only while editing is enabled and
     * at least one row is checked; for example, 0 checked hides it and 2 checked shows it.
     */
    protected fun SetFabButtonsVisibility() {
        if (GetActivityContext() == null)
            return

        GetActivityContext()!!.runOnUiThread(object : Runnable {
            public override fun run() {
                val selectedItemsCount = listViewAdapter!!.GetSelectedItems().size

                if (!editingEnabled) {
                    binding.SetCountButtom.setVisibility(View.GONE)
                    return
                }

                if (selectedItemsCount > 1)
                    binding.SetCountButtom.setVisibility(View.VISIBLE)

                if (selectedItemsCount == 1)
                    binding.SetCountButtom.setVisibility(View.VISIBLE)

                if (selectedItemsCount == 0)
                    binding.SetCountButtom.setVisibility(View.GONE)
            }
        })
    }


    /**
     * Wires the buttons to their actions. The adapter listeners use safe calls, so they are
     * skipped if the adapter was never created.
     */
    private fun AddEventHandlers() {
        binding.StartScannerButton.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View) {
                startBarcodeScanner()
            }
        })

        binding.StartNfcScannerButton.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View) {
                startNfcScanner()
            }
        })

        binding.StartBluetoothScannerButton.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View) {
                startBluetoothScanner()
            }
        })

        binding.StartScannerEditTextButton.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View) {
                startEditTextScanner()
            }
        })

        binding.SetCountButtom.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View) {
                ShowEditCountsDialog()
            }
        })

        binding.swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            public override fun onRefresh() {
                refreshAdapter(StartScannerAfterLoadEnum().DontStartScanner)
            }
        })

        listViewAdapter?.SetOnCheckedItemsChangedListener(object : IGeneralChangeListener {
            public override fun Changed() {
                SetFabButtonsVisibility()
            }
        })

        listViewAdapter?.SetOnItemClickListener(object : IGeneralItemClickListener<AuditItem> {
            public override fun OnClick(item: AuditItem?) {
                // The detail activity reads the selected item from this global, so it has to be
                // set before the activity starts.
                GlobalVariables.SelectedItem = item?.GetItem()
                BaseFunctions.StartActivity(GetActivityContext(), ActivityItemDetailMap::class.java)
            }
        })
    }


    /**
     * Null while the fragment is detached; callers that apply !! assume it is attached.
     */
    internal fun GetActivityContext(): Activity? {
        return getActivity()

    }
}
