package com.bn.helpers;

import com.bn.activities.scanner.ScannerItem;
import com.bn.databaseModels.Item;
import com.bn.databaseModels.Location;
import com.bn.interfaces.IAddItemlWebResponseResultListener;
import com.bn.model.AppCredentials;
import com.bn.model.AppSettings;
import com.bn.model.SuperScannedItem;

/**
 * What one screen hands to the next: the signed-in account, the item chosen or being edited, what a
 * scan brought.
 */
public class GlobalVariables {

    /**
     * Static fields, so values stay set until overwritten and are shared by every screen.
     */
    public static AppCredentials AppCredentials = new AppCredentials();

    public static AppSettings AppSettings = new AppSettings();

    /**
     * Null until a screen sets it; readers must handle null.
     */
    public static Item SelectedItem;

    public static Item ActivityAddEditItem_EditedItem;

    public static IAddItemlWebResponseResultListener<Item> ActivityAddEditItem_Listener;

    public static SuperScannedItem ScannedItem;

    public static ScannerItem ScannerScannedItem;

    public static Location ScannerLocation;
}
