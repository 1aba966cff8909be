/*
 * Shows a list of feature switches, one row per account setting key, and writes each change back
 * through AccountSetting. setItems clears the container and rebuilds every row, reading each
 * switch's state from AccountSetting.isOn. It runs from both onCreateView and onResume, so the
 * rows reflect values changed elsewhere. addItem inflates a row and wires two paths that save a
 * value: pressing the switch and tapping the row itself.
 */
package com.bn.activities.app_features

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.bn.R
import com.bn.business.Lng
import com.bn.constants.AccountSettingKeyEnum
import com.bn.databaseModels.AccountSetting
import com.bn.databinding.FragmentAppFeaturesBinding

class AppFeaturesFragment  : Fragment(){


    //region lateinit var binding: FragmentAppFeaturesBinding
    lateinit var binding: FragmentAppFeaturesBinding
    //endregion


    //region override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View?
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {

        // Fragment databinding with layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_features, null, true)
        binding.lifecycleOwner = this;

        // Needed so that onCreateOptionsMenu below is called for this fragment.
        setHasOptionsMenu(true)

        // Set widgets.
        setItems()

        return binding.root
    }
    //endregion

    //region override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    public override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Empties the options menu, so no menu items show while this fragment is displayed.
        menu.clear()
    }
    //endregion

    //region override fun onResume()
    override fun onResume() {
        super.onResume()

        // Set widgets.
        setItems()
    }
    //endregion

    //region fun setItems()
    fun setItems(){
        // Clearing first keeps the repeated calls from onCreateView and onResume from stacking
        // duplicate rows; fourteen rows are added below.
        binding.LinearLayourFeatures.removeAllViews();

        addItem(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE, Lng.localize("Single item instance"), Lng.localize("Only items with count == 1 exists."))
        addItem(AccountSettingKeyEnum.FEATURE_CATEGORIES, Lng.localize("Categories"), Lng.localize("You can assign categories to the items."))
        addItem(AccountSettingKeyEnum.FEATURE_STATES, Lng.localize("States"), Lng.localize(""))
        addItem(AccountSettingKeyEnum.FEATURE_TAGS, Lng.localize("Tags"), Lng.localize(""))
        addItem(AccountSettingKeyEnum.FEATURE_PRICES, Lng.localize("Prices"), Lng.localize("Do you want to use prices ?"))
        addItem(AccountSettingKeyEnum.FEATURE_CUSTOMERS, Lng.localize("Customers"), Lng.localize("Assign out entries to the customer orders."))
        addItem(AccountSettingKeyEnum.FEATURE_SUPPLIERS, Lng.localize("Suppliers"), Lng.localize("Assign in entries to the supplier orders."))

        addItem(AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_CAMERA, Lng.localize("Camera scanner"), Lng.localize(""))
        addItem(AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_BLUETOOTH, Lng.localize("Blluetooth scanner"), Lng.localize(""))
        addItem(AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_NFC, Lng.localize("Nfc scanner"), Lng.localize(""))

        addItem(AccountSettingKeyEnum.FEATURE_MOBILE_EXCEL_EXPORT, Lng.localize("Export button"), Lng.localize(""))
        addItem(AccountSettingKeyEnum.FEATURE_MOBILE_EXCEL_IMPORT, Lng.localize("Import button"), Lng.localize(""))
        addItem(AccountSettingKeyEnum.FEATURE_MOBILE_ADD_ITEMS_IN_OUT_ENTRIES_BATCH, Lng.localize("Transfer items button"), Lng.localize("Add in/out entries manually in batch"))
        addItem(AccountSettingKeyEnum.FEATURE_MOBILE_MOVE_ITEMS_BETWEEN_LOCATIONS, Lng.localize("Move items between locations button"), Lng.localize(""))
    }
    //endregion

    //region fun addItem(key: String, title: String, subTitle: String)
    fun addItem(key: String, title: String, subTitle: String) {

        // The row is inflated without a parent, so its root layout parameters from XML are not
        // applied, and addView later gives it the container's defaults.
        val item = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_app_feature_item, null) as LinearLayout
        val Title: TextView = item.findViewById(R.id.TextViewTitle)!!
        val SubTitle: TextView = item.findViewById(R.id.TextViewSubTitle)!!
        val SwitchBtn: Switch = item.findViewById(R.id.Switch)!!
        Title.text = title
        SubTitle.text = subTitle

        // Set before the listener is attached, so this initial value is not saved back.
        SwitchBtn.isChecked = AccountSetting.isOn(key)

        // Only user presses are saved, not programmatic changes.
        SwitchBtn.setOnCheckedChangeListener { buttonView, isChecked ->

            if(buttonView != null && buttonView.isPressed == true) {
                // isPressed is true only for a touch on the switch itself, so the programmatic
                // isChecked from a row tap does not cause a second save here.
                AccountSetting.set(key, isChecked)
            }
        }



        item.setOnClickListener {
            // Flips the stored value rather than the switch: if the key is off, state becomes
            // true, the switch is checked and true is saved.
            val state = !AccountSetting.isOn(key)
            SwitchBtn.isChecked = state

            // Saved explicitly because the isChecked change above is not a press, and the switch
            // listener skips it.
            AccountSetting.set(key, state)
        }

        binding.LinearLayourFeatures.addView(item)
        binding.LinearLayourFeatures.requestLayout()
    }
    //endregion


}
