/*
 * Shows a list of feature switches, each bound to an account setting key. setItems clears the
 * container and rebuilds every row, and it runs from both onCreateView and onResume. addItem
 * inflates one row, fills in its title and subtitle, and sets the switch from AccountSetting.isOn.
 * It writes changes back with AccountSetting.set when either the switch or the whole row is
 * tapped.
 */
package bn.activities.app_features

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
import bn.constants.AccountSettingKeyEnum
import bn.databaseModels.AccountSetting
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.FragmentAppFeaturesBinding

class AppFeaturesFragment : Fragment() {


    lateinit var binding: FragmentAppFeaturesBinding

    /**
     * Clears all menu items, so this screen shows no options. The method is called only because
     * setHasOptionsMenu(true) is set in onCreateView.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_features, null, true)
        binding.lifecycleOwner = this

        setHasOptionsMenu(true)
        setItems();
        return binding.root;

    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the rows each time the fragment resumes, so each switch is read again from
        // AccountSetting and shows any change made elsewhere.
        setItems()
    }

    fun setItems() {
        // Clearing first lets setItems run any number of times without stacking duplicate rows.
        binding.LinearLayourFeatures.removeAllViews();
        // Rows appear in the order of these calls, and each key string is passed unchanged to
        // AccountSetting.
        addItem(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE, bn.business.Lng.localize("Single item instance"), bn.business.Lng.localize("Only items with count == 1 exists."));
        addItem(AccountSettingKeyEnum.FEATURE_GPS_LOCATION, bn.business.Lng.localize("Locations with Gps"), bn.business.Lng.localize("Locations with address and gps."));

        addItem(AccountSettingKeyEnum.FEATURE_CATEGROIES, bn.business.Lng.localize("Categories"), bn.business.Lng.localize("You can assign categories to the items."));
        addItem(AccountSettingKeyEnum.FEATURE_TAGS, bn.business.Lng.localize("Tags"), bn.business.Lng.localize("You can assign tags to the items."));
        addItem(AccountSettingKeyEnum.FEATURE_STATES, bn.business.Lng.localize("States"), bn.business.Lng.localize("The same as categories and tags), but states can have also a color."));
        addItem(AccountSettingKeyEnum.FEATURE_LOCATION_GROUPS, bn.business.Lng.localize("Location groups"), bn.business.Lng.localize("Locations can be grouped. The similar can be archived by location fields. "));
        addItem(AccountSettingKeyEnum.FEATURE_ITEM_GROUPS, bn.business.Lng.localize("Item groups"), bn.business.Lng.localize("Items can be also grouped. Then you can see how many item groups you have in locations."));
        addItem(AccountSettingKeyEnum.FEATURE_MOVE_ORDERS, bn.business.Lng.localize("Move orders"), bn.business.Lng.localize("When you need items to get to some location and you need to track this."));
        addItem(AccountSettingKeyEnum.FEATURE_AUDITS, bn.business.Lng.localize("Audits"), bn.business.Lng.localize("Count real items and compare it with the counts in the system."));
        addItem(AccountSettingKeyEnum.FEATURE_PRICES, bn.business.Lng.localize("Prices"), bn.business.Lng.localize("Do you want to use prices ?"));
        addItem(AccountSettingKeyEnum.FEATURE_CUSTOMERS, bn.business.Lng.localize("Customers"), bn.business.Lng.localize("Assign out entries to the customer orders."));
        addItem(AccountSettingKeyEnum.FEATURE_SUPPLIERS, bn.business.Lng.localize("Suppliers"), bn.business.Lng.localize("Assign in entries to the supplier orders."));
        addItem(AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_CAMERA, bn.business.Lng.localize("Camera scanner"), bn.business.Lng.localize(""));
        addItem(AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_BLUETOOTH, bn.business.Lng.localize("Blluetooth scanner"), bn.business.Lng.localize(""));
        addItem(AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_NFC, bn.business.Lng.localize("Nfc scanner"), bn.business.Lng.localize(""));
        addItem(AccountSettingKeyEnum.FEATURE_MOBILE_SCANNER_EDIT_TEXT, bn.business.Lng.localize("Edit text scanner"), bn.business.Lng.localize(""));
        addItem(AccountSettingKeyEnum.FEATURE_MOBILE_EXCEL_EXPORT, bn.business.Lng.localize("Export button"), bn.business.Lng.localize(""));
        addItem(AccountSettingKeyEnum.FEATURE_MOBILE_EXCEL_IMPORT, bn.business.Lng.localize("Import button"), bn.business.Lng.localize(""));
    }

    fun addItem(key: String, title: String, subTitle: String) {
        // Inflating with a null parent returns the row's root view, and the cast expects that root
        // to be a LinearLayout.
        val view = android.view.LayoutInflater.from(this.activity).inflate(R.layout.fragment_app_feature_item, null) as LinearLayout
        val passwordTextView = view.findViewById<TextView>(R.id.TextViewTitle)
        val descriptionTextView = view.findViewById<TextView>(R.id.TextViewSubTitle)
        val uiSwitch = view.findViewById<Switch>(R.id.Switch)
        passwordTextView.text = title;
        descriptionTextView.text = subTitle;
        // The initial state is set before the listener is attached, so filling in the row does not
        // write the setting back.
        uiSwitch.isChecked = AccountSetting.isOn(key)
        uiSwitch.setOnCheckedChangeListener { compoundButton, isOn ->
            if (compoundButton != null && compoundButton.isPressed) {
                AccountSetting.set(key, isOn)
            }
        }
        view.setOnClickListener {
            // A row tap toggles from the stored value rather than from the switch, then updates
            // both. For example, if the stored value is true, the switch becomes unchecked and the
            // setting is set to false.
            val isOn = AccountSetting.isOn(key);
            uiSwitch.isChecked = !isOn;
            AccountSetting.set(key, !isOn);
        }

        binding.LinearLayourFeatures.addView(view);
        // Asks the container to measure and lay out again after each row is added.
        binding.LinearLayourFeatures.requestLayout();

    }
}
