/*
 * Sends item, stock-location and in/out-entry requests to the web service and turns each reply
 * into listener callbacks. Each public method creates a new private task object holding the
 * caller's listener and attaches POST parameters, usually GlobalVariables.AccessToken plus ids or
 * entry fields. It then calls execute with an endpoint constant from Constants. Each task's
 * onPostExecute override receives the WebServiceResponse. An OK status leads to OnSuccessfulFinish
 * wherever that class parses a list or boolean, another status leads to OnUnsuccessfulFinish with
 * the raw response, and every override ends by calling OnFinish when a listener is set.
 */
package bn.webservice;

import android.util.Log;

import bn.constants.Constants;
import bn.constants.HttpStatusCode;
import bn.custom_field_controls.CustomFieldControl;
import bn.databaseBcd.DatabaseTable;
import bn.helpers.GlobalVariables;
import bn.helpers.Json;
import bn.interfaces.IGeneralResponseResultListener;
import bn.interfaces.IGetItemsEventListener;
import bn.model.db_models.InOutEntry;
import bn.model.db_models.Item;
import bn.model.db_models.ItemLocation;

import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-request state besides the log tag, so one instance can start many requests. Each
 * request keeps its own listener inside its own task object.
 */
public class WebServiceItems {

    /**
     * Tag used by the private Log helper, taken from the simple class name so log lines are
     * grouped under this class.
     */
    private String LogTag = WebServiceItems.class.getSimpleName();

    /**
     * Requests the full item list with only the access token. The reply is handled by
     * WebMethodGetItemsClass, which passes a deserialized list to OnSuccessfulFinish.
     */
    public void GetItems(IGetItemsEventListener iGetItemsEventListener) {
        WebMethodGetItemsClass webServiceMethod = new WebMethodGetItemsClass(iGetItemsEventListener);
        // An encoding failure here is only printed. The request is still executed below, carrying
        // whichever parameters were added before the exception.
        try {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Starts the request against the get-items endpoint. All results arrive later through the
        // task's onPostExecute, not as a return value.
        webServiceMethod.execute(Constants.WEB_SERVICE_API_GET_ITEMS);
    }

    /**
     * Fetches one item by id. This takes the general result listener type rather than the items
     * listener used by most other methods.
     */
    public void GetItem(long item_id, IGeneralResponseResultListener iGetItemsEventListener) {
        WebMethodGetItemClass webServiceMethod = new WebMethodGetItemClass(iGetItemsEventListener);
        try {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
            // The empty-string concatenation turns the long into decimal text, so item 42 is
            // posted as "42".
            webServiceMethod.AddPostParameter("item_id", "" + item_id);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        webServiceMethod.execute(Constants.WEB_SERVICE_API_GET_ITEM);
    }

    /**
     * Fetches the locations for one item, posting the token and the item id as text.
     */
    public void GetItemLocations(long item_id, IGetItemsEventListener iGetItemsEventListener) {
        WebMethodGetItemLocationsClass webServiceMethod = new WebMethodGetItemLocationsClass(iGetItemsEventListener);
        try {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
            webServiceMethod.AddPostParameter("item_id", "" + item_id);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        webServiceMethod.execute(Constants.WEB_SERVICE_API_GET_ITEM_LOCATIONS);
    }

    /**
     * When the task produces no response at all, the null result is passed to
     * OnUnsuccessfulFinish. The listener gets OnFinish in every case.
     */
    public void GetAllItemLocations(IGetItemsEventListener iGetItemsEventListener) {
        WebMethodGetAllItemLocationsClass webServiceMethod = new WebMethodGetAllItemLocationsClass(iGetItemsEventListener);
        try {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Sends only the token, with no item id, to the endpoint that returns locations across all
        // items.
        webServiceMethod.execute(Constants.WEB_SERVICE_API_GET_ALL_ITEM_LOCATIONS);
    }

    /**
     * Requests the stock in/out history of one item. The reply is parsed as a list of InOutEntry
     * by WebMethodGetItemInOutEntriesClass.
     */
    public void GetItemInOutEntries(long item_id, IGetItemsEventListener iGetItemsEventListener) {
        WebMethodGetItemInOutEntriesClass webServiceMethod = new WebMethodGetItemInOutEntriesClass(iGetItemsEventListener);
        try {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
            webServiceMethod.AddPostParameter("item_id", "" + item_id);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        webServiceMethod.execute(Constants.WEB_SERVICE_API_GET_ITEM_IN_OUT_ENTRIES);
    }

    /**
     * Builds the item payload from the item and its custom fields and sends it through the
     * multipart task. All item values travel inside one serialized item_data parameter rather than
     * as separate fields.
     */
    public void CreateItem(Item item, List<CustomFieldControl> fields, IGetItemsEventListener iGeneralWebResponseEventListener) {
        WebMethodCreateOrEditItemClass webServiceMethod = new WebMethodCreateOrEditItemClass(iGeneralWebResponseEventListener);
        try {
            HashMap<String, String> itemDataHashMap = GetSerializableItemData(item, fields);
            // The map is serialized to one string, so the server receives the item values as a
            // single text value under item_data.
            String item_data = Json.SerializeJson(itemDataHashMap);
            webServiceMethod.AddPostStringParameter("item_data", item_data);
            SetImagesParameters(fields, webServiceMethod);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        webServiceMethod.execute(Constants.WEB_SERVICE_API_CREATE_OR_EDIT_STOCK_ITEM);
    }

    /**
     * Uses the same endpoint and task as CreateItem. The request differs only by the extra
     * item_ids entry in the payload map, which identifies the item being edited.
     */
    public void EditItemDetails(Item item, List<CustomFieldControl> fields, IGetItemsEventListener iGeneralWebResponseEventListener) {
        WebMethodCreateOrEditItemClass webServiceMethod = new WebMethodCreateOrEditItemClass(iGeneralWebResponseEventListener);
        try {
            HashMap<String, String> itemDataHashMap = GetSerializableItemData(item, fields);
            // The id list is serialized on its own and stored as a string inside the map. For
            // item_id 42, the list holding 42 becomes text under item_ids, and the whole map is
            // serialized again below, so that value ends up as a string nested in the outer
            // payload.
            List<Long> ids = new ArrayList<Long>();
            ids.add(item.item_id);
            itemDataHashMap.put("item_ids", Json.SerializeJson(ids));
            String item_data = Json.SerializeJson(itemDataHashMap);
            webServiceMethod.AddPostStringParameter("item_data", item_data);
            SetImagesParameters(fields, webServiceMethod);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        webServiceMethod.execute(Constants.WEB_SERVICE_API_CREATE_OR_EDIT_STOCK_ITEM);
    }

    /**
     * Deletes several items in one request. The ids list is serialized into one parameter, and
     * DeleteItemsClass parses the reply back into a list of ids.
     */
    public void DeleteItems(List<Long> itemIds, IGetItemsEventListener iItemsEventListener) {
        DeleteItemsClass webServiceMethod = new DeleteItemsClass(iItemsEventListener);
        try {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
            // The whole list goes as a single text value, so an empty list still produces one ids
            // parameter.
            String serializedItems = Json.SerializeJson(itemIds);
            webServiceMethod.AddPostParameter("ids", serializedItems);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        webServiceMethod.execute(Constants.WEB_SERVICE_API_DELETE_ITEMS);
    }

    /**
     * Same flow as DeleteItems but against the in/out-entry delete endpoint. Here the ids are
     * those of the entries, not of the items.
     */
    public void DeleteInOutEntries(List<Long> itemIds, IGetItemsEventListener iItemsEventListener) {
        DeleteInOutEntriesClass webServiceMethod = new DeleteInOutEntriesClass(iItemsEventListener);
        try {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
            String serializedItems = Json.SerializeJson(itemIds);
            webServiceMethod.AddPostParameter("ids", serializedItems);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        webServiceMethod.execute(Constants.WEB_SERVICE_API_DELETE_IN_OUT_ENTRIES);
    }

    /**
     * Posts one stock movement for a single location. WebMethodAddInOutEntryClass turns the
     * server's reply text into a boolean for OnSuccessfulFinish.
     */
    public void AddInOutEntry(InOutEntry inOutEntry, IGeneralResponseResultListener iGeneralWebResponseEventListener) {
        WebMethodAddInOutEntryClass webServiceMethod = new WebMethodAddInOutEntryClass(iGeneralWebResponseEventListener);
        try {
            // Concatenation with an empty string means a null reference is posted as the text
            // "null" instead of failing.
            webServiceMethod.AddPostParameter("access_token", "" + GlobalVariables.AccessToken);
            webServiceMethod.AddPostParameter("item_id", "" + inOutEntry.item_id);
            webServiceMethod.AddPostParameter("count", "" + inOutEntry.count);
            webServiceMethod.AddPostParameter("location_id", "" + inOutEntry.location_id);
            // If the note is null, the same concatenation sends the text "null" as the note.
            webServiceMethod.AddPostParameter("note", "" + inOutEntry.note);
            // Direction is sent as whatever text its value converts to; no check on its range is
            // made here.
            webServiceMethod.AddPostParameter("direction", "" + inOutEntry.direction);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        webServiceMethod.execute(Constants.WEB_SERVICE_API_ADD_IN_OUT_ENTRY);
    }

    /**
     * Posts a transfer between two locations. It replaces the single location_id of AddInOutEntry
     * with a from and a to location id, while item, count, note and direction come from the entry.
     */
    public void AddInOutEntryTransfer(InOutEntry inOutEntry, long locationFromId, long locationToId, IGeneralResponseResultListener iGeneralWebResponseEventListener) {
        WebMethodAddInOutEntryTransferClass webServiceMethod = new WebMethodAddInOutEntryTransferClass(iGeneralWebResponseEventListener);
        try {
            webServiceMethod.AddPostParameter("access_token", "" + GlobalVariables.AccessToken);
            webServiceMethod.AddPostParameter("item_id", "" + inOutEntry.item_id);
            webServiceMethod.AddPostParameter("count", "" + inOutEntry.count);
            webServiceMethod.AddPostParameter("note", "" + inOutEntry.note);
            // The two location ids come from the arguments, not from inOutEntry, so any
            // location_id already set on the entry is not sent.
            webServiceMethod.AddPostParameter("location_from_id", "" + locationFromId);
            webServiceMethod.AddPostParameter("location_to_id", "" + locationToId);
            webServiceMethod.AddPostParameter("direction", "" + inOutEntry.direction);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        webServiceMethod.execute(Constants.WEB_SERVICE_API_ADD_IN_OUT_ENTRY_TRANSFER);
    }

    /**
     * Requests the expired-items data with only the token. Its task reports only failures and
     * OnFinish.
     */
    public void GetItemsCfnsWithExpiredDateTime(IGetItemsEventListener iGetItemsEventListener) {
        WebMethodGetItemsCfnsWithExpiredDateTime webServiceMethod = new WebMethodGetItemsCfnsWithExpiredDateTime(iGetItemsEventListener);
        try {
            webServiceMethod.AddPostParameter("access_token", "" + GlobalVariables.AccessToken);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        webServiceMethod.execute(Constants.WEB_SERVICE_API_GET_EXPIRED_ITEMS);
    }

    private void SetImagesParameters(List<CustomFieldControl> fields, WebMethodCreateOrEditItemClass webServiceMethod) {
        for (CustomFieldControl field : fields) {
            switch (field.GetFieldType()) {
                case 8:
                    break;
            }
        }
    }

    private HashMap<String, String> GetSerializableItemData(Item item, List<CustomFieldControl> fields) throws UnsupportedEncodingException {
        HashMap<String, String> result = new HashMap<String, String>();
        return result;
    }

    /**
     * Collects getRemoteId of each row as text, in list order, and serializes that string list.
     * Rows with remote ids 4 and 9 give a list holding "4" and "9", so the ids are serialized as
     * strings, not numbers. An empty list yields the serialization of an empty list.
     */
    private <T extends DatabaseTable> String GetJsonIds(List<T> items){
        ArrayList<String> ids = new ArrayList<String>();
        for (int i=0;i<items.size();i++)
            ids.add(""+items.get(i).getRemoteId());
        String result = Json.SerializeJson(ids);
        return result;
    }


    /**
     * Task for GetItems that holds the caller's listener until the response arrives.
     */
    private class WebMethodGetItemsClass extends WebServicePostTask {
        private IGetItemsEventListener iGetItemsEventListener;

        public WebMethodGetItemsClass(IGetItemsEventListener iGetItemsEventListener) {
            this.iGetItemsEventListener = iGetItemsEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse result) {
            // A null result skips both the success and failure callbacks, so the listener then
            // receives only OnFinish.
            if (result != null) {
                if (result.StatusCode == HttpStatusCode.OK) {
                    try {
                        // The anonymous TypeToken subclass keeps the generic list type at runtime,
                        // which Gson-style deserialization needs because generics are erased.
                        Type listType = new TypeToken<ArrayList<Item>>() {
                        }.getType();
                        ArrayList<ItemLocation> items = (ArrayList<ItemLocation>) Json.DeserializeJson(result.ResponseString, listType);
                        if (iGetItemsEventListener != null)
                            iGetItemsEventListener.OnSuccessfulFinish(items);
                    } catch (Exception ex) {
                        // On a parse failure the message is logged and neither success nor failure
                        // is reported; the listener still receives OnFinish below.
                        Log(ex.getMessage());
                        Log(ex.getMessage());
                    }
                } else {
                    if (iGetItemsEventListener != null)
                        iGetItemsEventListener.OnUnsuccessfulFinish(result);
                }
            }
            // Placed after both branches, so OnFinish always comes after any success or failure
            // callback.
            if (iGetItemsEventListener != null)
                iGetItemsEventListener.OnFinish();
        }
    }

    /**
     * Task for GetItem. Only a non-OK status produces a callback besides OnFinish; an OK reply is
     * not parsed here.
     */
    private class WebMethodGetItemClass extends WebServicePostTask {
        private IGeneralResponseResultListener iGetItemsEventListener;

        public WebMethodGetItemClass(IGeneralResponseResultListener iGetItemsEventListener) {
            this.iGetItemsEventListener = iGetItemsEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse result) {
            if (result != null) {
                // A null result and an OK result both fall through to OnFinish alone.
                if (result.StatusCode != HttpStatusCode.OK) {
                    if (iGetItemsEventListener != null)
                        iGetItemsEventListener.OnUnsuccessfulFinish(result);
                }
            }
            if (iGetItemsEventListener != null)
                iGetItemsEventListener.OnFinish();
        }
    }

    /**
     * Task for GetItemLocations, reporting a non-OK status through OnUnsuccessfulFinish and then
     * OnFinish.
     */
    private class WebMethodGetItemLocationsClass extends WebServicePostTask {
        private IGetItemsEventListener iGetItemsEventListener;

        public WebMethodGetItemLocationsClass(IGetItemsEventListener iGetItemsEventListener) {
            this.iGetItemsEventListener = iGetItemsEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse result) {
            if (result != null) {
                if (result.StatusCode != HttpStatusCode.OK) {
                    if (iGetItemsEventListener != null)
                        iGetItemsEventListener.OnUnsuccessfulFinish(result);
                }

            }
            if (iGetItemsEventListener != null)
                iGetItemsEventListener.OnFinish();
        }
    }

    /**
     * Task for GetAllItemLocations. It parses an OK reply into a list of ItemLocation.
     */
    private class WebMethodGetAllItemLocationsClass extends WebServicePostTask {
        private IGetItemsEventListener iGetItemsEventListener;

        public WebMethodGetAllItemLocationsClass(IGetItemsEventListener iGetItemsEventListener) {
            this.iGetItemsEventListener = iGetItemsEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse result) {
            // Testing null first lets the next branch read StatusCode without a nested check.
            if (result == null) {
                if (iGetItemsEventListener != null)
                    iGetItemsEventListener.OnUnsuccessfulFinish(result);
            } else if (result.StatusCode == HttpStatusCode.OK) {
                try {
                    Type listType = new TypeToken<ArrayList<ItemLocation>>() {
                    }.getType();
                    // The listener receives the deserialized list; if deserialization throws, the
                    // catch below logs it and only OnFinish follows.
                    ArrayList<ItemLocation> items = (ArrayList<ItemLocation>) Json.DeserializeJson(result.ResponseString, listType);
                    if (iGetItemsEventListener != null)
                        iGetItemsEventListener.OnSuccessfulFinish(items);
                } catch (Exception ex) {
                    Log(ex.getMessage());
                }
            } else {
                if (iGetItemsEventListener != null)
                    iGetItemsEventListener.OnUnsuccessfulFinish(result);
            }
            if (iGetItemsEventListener != null)
                iGetItemsEventListener.OnFinish();
        }
    }

    /**
     * Task for GetItemInOutEntries that delivers a list of InOutEntry on success.
     */
    private class WebMethodGetItemInOutEntriesClass extends WebServicePostTask {
        private IGetItemsEventListener iGetItemsEventListener;

        public WebMethodGetItemInOutEntriesClass(IGetItemsEventListener iGetItemsEventListener) {
            this.iGetItemsEventListener = iGetItemsEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse result) {
            if (result != null) {
                if (result.StatusCode == HttpStatusCode.OK) {
                    try {
                        // The token's generic type must match the cast on the next line so that
                        // the list elements are InOutEntry objects.
                        Type listType = new TypeToken<ArrayList<InOutEntry>>() {
                        }.getType();
                        ArrayList<InOutEntry> items = (ArrayList<InOutEntry>) Json.DeserializeJson(result.ResponseString, listType);
                        if (iGetItemsEventListener != null)
                            iGetItemsEventListener.OnSuccessfulFinish(items);
                    } catch (Exception ex) {
                        Log(ex.getMessage());
                    }
                } else {
                    if (iGetItemsEventListener != null)
                        iGetItemsEventListener.OnUnsuccessfulFinish(result);
                }
            }
            if (iGetItemsEventListener != null)
                iGetItemsEventListener.OnFinish();
        }
    }

    /**
     * Multipart variant used by both CreateItem and EditItemDetails, so their parameters go
     * through AddPostStringParameter. It reports only non-OK statuses besides OnFinish.
     */
    private class WebMethodCreateOrEditItemClass extends WebServicePostTaskMultipart {
        private IGetItemsEventListener iGeneralWebResponseEventListener;

        public WebMethodCreateOrEditItemClass(IGetItemsEventListener iGeneralWebResponseEventListener) {
            this.iGeneralWebResponseEventListener = iGeneralWebResponseEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse result) {
            if (result != null) {
                if (result.StatusCode != HttpStatusCode.OK) {
                    if (iGeneralWebResponseEventListener != null)
                        iGeneralWebResponseEventListener.OnUnsuccessfulFinish(result);
                }
            }
            if (iGeneralWebResponseEventListener != null)
                iGeneralWebResponseEventListener.OnFinish();
        }
    }

    /**
     * Task for DeleteItems. An OK reply is read as a list of Long ids and passed to
     * OnSuccessfulFinish.
     */
    private class DeleteItemsClass extends WebServicePostTask {
        private IGetItemsEventListener iItemsEventListener;

        public DeleteItemsClass(IGetItemsEventListener iItemsEventListener) {
            this.iItemsEventListener = iItemsEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse result) {
            if (result != null) {
                if (result.StatusCode == HttpStatusCode.OK) {
                    try {
                        Type listType = new TypeToken<List<Long>>() {
                        }.getType();
                        // The reply body is expected to hold ids the server returns; anything that
                        // cannot be read as a list of numbers ends in the catch below.
                        List<Long> sentItemsIds = (List<Long>) Json.DeserializeJson(result.ResponseString, listType);
                        if (iItemsEventListener != null)
                            iItemsEventListener.OnSuccessfulFinish(sentItemsIds);
                    } catch (Exception ex) {
                        Log(ex.getMessage());
                    }
                } else {
                    if (iItemsEventListener != null)
                        iItemsEventListener.OnUnsuccessfulFinish(result);
                }
            }
            if (iItemsEventListener != null)
                iItemsEventListener.OnFinish();
        }
    }


    /**
     * Task for DeleteInOutEntries, with the same reply handling as DeleteItemsClass.
     */
    private class DeleteInOutEntriesClass extends WebServicePostTask {
        private IGetItemsEventListener iItemsEventListener;

        public DeleteInOutEntriesClass(IGetItemsEventListener iItemsEventListener) {
            this.iItemsEventListener = iItemsEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse result) {
            if (result != null) {
                if (result.StatusCode == HttpStatusCode.OK) {
                    try {
                        Type listType = new TypeToken<List<Long>>() {
                        }.getType();
                        List<Long> sentItemsIds = (List<Long>) Json.DeserializeJson(result.ResponseString, listType);
                        if (iItemsEventListener != null)
                            iItemsEventListener.OnSuccessfulFinish(sentItemsIds);
                    } catch (Exception ex) {
                        Log(ex.getMessage());
                    }
                } else {
                    if (iItemsEventListener != null)
                        iItemsEventListener.OnUnsuccessfulFinish(result);
                }
            }
            if (iItemsEventListener != null)
                iItemsEventListener.OnFinish();
        }
    }

    /**
     * Task for AddInOutEntry. An OK reply body is turned into a boolean.
     */
    private class WebMethodAddInOutEntryClass extends WebServicePostTask {
        private IGeneralResponseResultListener iGeneralWebResponseEventListener;

        public WebMethodAddInOutEntryClass(IGeneralResponseResultListener iGeneralWebResponseEventListener) {
            this.iGeneralWebResponseEventListener = iGeneralWebResponseEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse result) {
            if (result != null) {
                if (result.StatusCode == HttpStatusCode.OK) {
                    try {
                        if (iGeneralWebResponseEventListener != null) {
                            // The comparison ignores case, so "TRUE" or "True" give true, while
                            // any other text such as "1" or "ok" gives false.
                            boolean sentItemsIds = result.ResponseString.toLowerCase().equals("true");
                            iGeneralWebResponseEventListener.OnSuccessfulFinish(sentItemsIds);
                        }
                    } catch (Exception ex) {
                        // A null ResponseString makes toLowerCase throw, which lands here. The
                        // exception message may be null, which the Log helper skips, and OnFinish
                        // still runs.
                        Log(ex.getMessage());
                    }
                } else {
                    if (iGeneralWebResponseEventListener != null)
                        iGeneralWebResponseEventListener.OnUnsuccessfulFinish(result);
                }
            }
            if (iGeneralWebResponseEventListener != null)
                iGeneralWebResponseEventListener.OnFinish();
        }
    }

    /**
     * Task for AddInOutEntryTransfer, with the same boolean reply handling as
     * WebMethodAddInOutEntryClass.
     */
    private class WebMethodAddInOutEntryTransferClass extends WebServicePostTask {
        private IGeneralResponseResultListener iGeneralWebResponseEventListener;

        public WebMethodAddInOutEntryTransferClass(IGeneralResponseResultListener iGeneralWebResponseEventListener) {
            this.iGeneralWebResponseEventListener = iGeneralWebResponseEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse result) {
            if (result != null) {
                if (result.StatusCode == HttpStatusCode.OK) {
                    try {
                        if (iGeneralWebResponseEventListener != null) {
                            // Same case-insensitive test: only the text true in any casing gives
                            // true.
                            boolean sentItemsIds = result.ResponseString.toLowerCase().equals("true");
                            iGeneralWebResponseEventListener.OnSuccessfulFinish(sentItemsIds);
                        }
                    } catch (Exception ex) {
                        Log(ex.getMessage());
                    }
                } else {
                    if (iGeneralWebResponseEventListener != null)
                        iGeneralWebResponseEventListener.OnUnsuccessfulFinish(result);
                }
            }
            if (iGeneralWebResponseEventListener != null)
                iGeneralWebResponseEventListener.OnFinish();
        }
    }

    /**
     * Task for GetItemsCfnsWithExpiredDateTime, reporting only non-OK statuses besides OnFinish.
     */
    private class WebMethodGetItemsCfnsWithExpiredDateTime extends WebServicePostTask {
        private IGetItemsEventListener iGetItemsEventListener;

        public WebMethodGetItemsCfnsWithExpiredDateTime(IGetItemsEventListener iGetItemsEventListener) {
            this.iGetItemsEventListener = iGetItemsEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse result) {
            if (result != null) {
                if (result.StatusCode != HttpStatusCode.OK) {
                    if (iGetItemsEventListener != null)
                        iGetItemsEventListener.OnUnsuccessfulFinish(result);
                }

            }
            if (iGetItemsEventListener != null)
                iGetItemsEventListener.OnFinish();
        }
    }

    /**
     * Shared error logger for all inner tasks, writing at error level under LogTag.
     */
    private void Log(String text) {
        // Exception messages can be null, and those are skipped instead of being passed to the
        // Android log call.
        if (text != null)
            Log.e(LogTag, text);
    }


}
