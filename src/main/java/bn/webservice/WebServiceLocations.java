/*
 * Sends the location requests (list, add, edit, delete, groups, fields) to the web service and
 * reports each result to a caller's listener. Each public method builds a private
 * WebServicePostTask subclass holding the listener, adds the access token from GlobalVariables
 * plus request-specific POST parameters, and executes it against a URL from Constants. When the
 * task completes, its onPostExecute checks the response. It calls OnSuccessfulFinish for HTTP OK,
 * with parsed data for the list handlers, or OnUnsuccessfulFinish with the raw response for other
 * statuses. It then calls OnFinish in every case, as long as the listener is not null.
 */
package bn.webservice;

import android.util.Log;

import bn.constants.Constants;
import bn.constants.HttpStatusCode;
import bn.custom_field_controls.LocationFieldControl;
import bn.helpers.GlobalVariables;
import bn.helpers.Json;
import bn.interfaces.IGeneralResponseListener;
import bn.interfaces.IGetItemsEventListener;
import bn.model.db_models.Location;
import bn.model.db_models.LocationField;
import bn.model.db_models.LocationGroup;

import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WebServiceLocations {

    /**
     * Tag used by the Log helper at the end of the class; parse errors from every response handler
     * in this class are written under it.
     */
    private String LogTag = "WebServiceCategories";

    /**
     * Posts only the access token; on success the listener receives an ArrayList of Location
     * sorted by group name.
     */
    public void GetMyLocations(IGetItemsEventListener iGetItemsEventListener) {

        WebMethodGetMyLocationsClass webServiceMethod = new WebMethodGetMyLocationsClass(iGetItemsEventListener);

        // If adding the parameter throws UnsupportedEncodingException, only the stack trace is
        // printed and the request is still executed below.
        try {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        webServiceMethod.execute(Constants.WEB_SERVICE_API_MY_LOCATIONS);
    }

    /**
     * Each field control becomes one parameter named "n_" plus its field index; for example, a
     * control with index 3 and value "Shelf A" is sent as n_3 = "Shelf A". The listener only
     * learns whether the status was OK.
     */
    public void AddLocation(IGeneralResponseListener iGeneralWebResponseEventListener, List<LocationFieldControl> fieldControls, int location_group_id) {
        WebMethodAddLocationClass webServiceMethod = new WebMethodAddLocationClass(iGeneralWebResponseEventListener);

        try {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);

            for(LocationFieldControl control : fieldControls) {
                webServiceMethod.AddPostParameter("n_" + control.getFieldIndex(), control.getValue());
            }

            // A group id of -1 means no group, so the parameter is left out entirely; any other
            // id, such as 7, is sent as the string "7".
            if(location_group_id != -1)
                webServiceMethod.AddPostParameter("location_group_id", location_group_id + "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        webServiceMethod.execute(Constants.WEB_SERVICE_API_ADD_LOCATION);
    }

    /**
     * Same parameters as AddLocation, plus location_id to identify the record being changed; the
     * group id -1 again omits location_group_id.
     */
    public void EditLocation(IGeneralResponseListener iGeneralWebResponseEventListener, List<LocationFieldControl> fieldControls, String location_id, int location_group_id) {
        WebMethodEditLocationClass webServiceMethod = new WebMethodEditLocationClass(iGeneralWebResponseEventListener);

        try {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
            webServiceMethod.AddPostParameter("location_id", location_id);

            for(LocationFieldControl control : fieldControls) {
                webServiceMethod.AddPostParameter("n_" + control.getFieldIndex(), control.getValue());
            }

            if(location_group_id != -1)
                webServiceMethod.AddPostParameter("location_group_id", location_group_id + "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        webServiceMethod.execute(Constants.WEB_SERVICE_API_EDIT_LOCATION);
    }

    /**
     * All ids go in one "ids" parameter, serialized to a single string by Json.SerializeJson. The
     * listener receives the list of Long ids that the server returns.
     */
    public void DeleteLocations(List<Long> itemIds, IGetItemsEventListener iItemsEventListener) {

        DeleteLocationsClass webServiceMethod = new DeleteLocationsClass(iItemsEventListener);

        try {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);

            // The serialization happens inside the try, but only the UnsupportedEncodingException
            // from AddPostParameter is caught here.
            String serializedItems = Json.SerializeJson(itemIds);

            webServiceMethod.AddPostParameter("ids", serializedItems);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        webServiceMethod.execute(Constants.WEB_SERVICE_API_DELETE_LOCATIONS);
    }

    /**
     * Posts only the access token; the listener receives an ArrayList of LocationGroup.
     */
    public void GetLocationGroups(IGetItemsEventListener iGetItemsEventListener) {

        WebMethodGetLocationGroupsClass webServiceMethod = new WebMethodGetLocationGroupsClass(iGetItemsEventListener);

        try {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        webServiceMethod.execute(Constants.WEB_SERVICE_API_GET_LOCATION_GROUPS);
    }

    /**
     * Posts only the access token; the listener receives an ArrayList of LocationField.
     */
    public void GetLocationFields(IGetItemsEventListener iGetItemsEventListener) {

        WebMethodGetLocationFieldsClass webServiceMethod = new WebMethodGetLocationFieldsClass(iGetItemsEventListener);

        try {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        webServiceMethod.execute(Constants.WEB_SERVICE_API_GET_LOCATION_FIELDS);
    }

    /**
     * Response handler for GetMyLocations: deserializes, sorts, then notifies the listener it was
     * built with.
     */
    private class WebMethodGetMyLocationsClass extends WebServicePostTask {

        private IGetItemsEventListener iGetItemsEventListener;

        public WebMethodGetMyLocationsClass(IGetItemsEventListener iGetItemsEventListener) {
            this.iGetItemsEventListener = iGetItemsEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse response) {
            // A null response skips both result callbacks, so the listener only gets OnFinish.
            if (response != null) {
                if (response.StatusCode == HttpStatusCode.OK) {
                    try {
                        // The anonymous TypeToken subclass keeps the generic element type at
                        // runtime, so the JSON array is read as Location objects rather than
                        // untyped maps.
                        Type listType = new TypeToken<ArrayList<Location>>() {}.getType();
                        ArrayList<Location> locations = (ArrayList<Location>) Json.DeserializeJson(response.ResponseString, listType);

                        // Sort by group name, treating a missing group name as empty
                        Collections.sort(locations, new Comparator<Location>() {
                            // A null group name is compared as "", which sorts before any
                            // non-empty name, so ungrouped locations come first; for example, null
                            // versus "Garage" gives a negative result. Case is ignored, so
                            // "garage" and "Garage" tie, and Collections.sort is stable, so tied
                            // items keep the server's order.
                            @Override
                            public int compare(Location location1, Location location2) {
                                String groupName1 = location1.getLocation_group_name() == null ? "" : location1.getLocation_group_name();
                                return groupName1.compareToIgnoreCase(location2.getLocation_group_name() == null ? "" : location2.getLocation_group_name());
                            }
                        });

                        if(iGetItemsEventListener != null) {
                            iGetItemsEventListener.OnSuccessfulFinish(locations);
                        }
                    }
                    catch (Exception e) {
                        Log(e.getMessage());
                    }
                } else {
                    // Any status other than OK passes the whole response, so the caller can read
                    // both the status code and the body.
                    if(iGetItemsEventListener != null) {
                        iGetItemsEventListener.OnUnsuccessfulFinish(response);
                    }
                }
            }

            // Runs after the success or failure callback and also on a null response, so callers
            // can always tear down progress state here.
            if(iGetItemsEventListener != null) {
                iGetItemsEventListener.OnFinish();
            }
        }
    }
    /**
     * Response handler for GetLocationFields: parses the body as an ArrayList of LocationField,
     * with the same callback order as the other list handlers.
     */
    private class WebMethodGetLocationFieldsClass extends WebServicePostTask {

        private IGetItemsEventListener iGetItemsEventListener;

        public WebMethodGetLocationFieldsClass(IGetItemsEventListener iGetItemsEventListener) {
            this.iGetItemsEventListener = iGetItemsEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse response) {
            if (response != null) {
                if (response.StatusCode == HttpStatusCode.OK) {
                    try {
                        Type listType = new TypeToken<ArrayList<LocationField>>() {}.getType();
                        ArrayList<LocationField> groups = (ArrayList<LocationField>) Json.DeserializeJson(response.ResponseString, listType);

                        if(iGetItemsEventListener != null) {
                            iGetItemsEventListener.OnSuccessfulFinish(groups);
                        }
                    }
                    catch (Exception e) {
                        Log(e.getMessage());
                    }
                } else {
                    if(iGetItemsEventListener != null) {
                        iGetItemsEventListener.OnUnsuccessfulFinish(response);
                    }
                }
            }

            if(iGetItemsEventListener != null) {
                iGetItemsEventListener.OnFinish();
            }
        }
    }

    /**
     * Response handler for GetLocationGroups: parses the body as an ArrayList of LocationGroup and
     * reports it through the listener.
     */
    private class WebMethodGetLocationGroupsClass extends WebServicePostTask {

        private IGetItemsEventListener iGetItemsEventListener;

        public WebMethodGetLocationGroupsClass(IGetItemsEventListener iGetItemsEventListener) {
            this.iGetItemsEventListener = iGetItemsEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse response) {
            if (response != null) {
                if (response.StatusCode == HttpStatusCode.OK) {
                    try {
                        Type listType = new TypeToken<ArrayList<LocationGroup>>() {}.getType();
                        ArrayList<LocationGroup> groups = (ArrayList<LocationGroup>) Json.DeserializeJson(response.ResponseString, listType);

                        if(iGetItemsEventListener != null) {
                            iGetItemsEventListener.OnSuccessfulFinish(groups);
                        }
                    }
                    catch (Exception e) {
                        Log(e.getMessage());
                    }
                } else {
                    if(iGetItemsEventListener != null) {
                        iGetItemsEventListener.OnUnsuccessfulFinish(response);
                    }
                }
            }

            if(iGetItemsEventListener != null) {
                iGetItemsEventListener.OnFinish();
            }
        }
    }

    /**
     * Response handler for DeleteLocations: the OK body is read as a JSON list of Long ids and
     * passed on unchanged.
     */
    private class DeleteLocationsClass extends WebServicePostTask {

        private IGetItemsEventListener iItemsEventListener;

        public DeleteLocationsClass(IGetItemsEventListener iItemsEventListener) {
            this.iItemsEventListener = iItemsEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse response) {
            if (response != null) {
                if (response.StatusCode == HttpStatusCode.OK) {
                    try {
                        Type listType = new TypeToken<List<Long>>() {}.getType();
                        List<Long> sentItemsIds = (List<Long>)Json.DeserializeJson(response.ResponseString, listType);

                        if(iItemsEventListener != null) {
                            iItemsEventListener.OnSuccessfulFinish(sentItemsIds);
                        }
                    }
                    catch (Exception e) {
                        Log(e.getMessage());
                    }
                } else {
                    if(iItemsEventListener != null) {
                        iItemsEventListener.OnUnsuccessfulFinish(response);
                    }
                }
            }

            if(iItemsEventListener != null) {
                iItemsEventListener.OnFinish();
            }
        }
    }

    /**
     * Response handler for AddLocation: no body is parsed, so success means only that the status
     * was OK.
     */
    private class WebMethodAddLocationClass extends WebServicePostTask {

        private IGeneralResponseListener iGeneralWebResponseEventListener;

        public WebMethodAddLocationClass(IGeneralResponseListener iGeneralWebResponseEventListener) {
            this.iGeneralWebResponseEventListener = iGeneralWebResponseEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse response) {
            if (response != null) {
                if (response.StatusCode == HttpStatusCode.OK) {
                    if(iGeneralWebResponseEventListener != null) {
                        iGeneralWebResponseEventListener.OnSuccessfulFinish();
                    }
                } else {
                    if(iGeneralWebResponseEventListener != null) {
                        iGeneralWebResponseEventListener.OnUnsuccessfulFinish(response);
                    }
                }
            }

            if(iGeneralWebResponseEventListener != null) {
                iGeneralWebResponseEventListener.OnFinish();
            }
        }
    }

    /**
     * Response handler for EditLocation: like the add handler, it maps the status alone to success
     * or failure.
     */
    private class WebMethodEditLocationClass extends WebServicePostTask {

        private IGeneralResponseListener iGeneralWebResponseEventListener;

        public WebMethodEditLocationClass(IGeneralResponseListener iGeneralWebResponseEventListener) {
            this.iGeneralWebResponseEventListener = iGeneralWebResponseEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse response) {
            if (response != null) {
                if (response.StatusCode == HttpStatusCode.OK) {
                    if(iGeneralWebResponseEventListener != null) {
                        iGeneralWebResponseEventListener.OnSuccessfulFinish();
                    }
                } else {
                    if(iGeneralWebResponseEventListener != null) {
                        iGeneralWebResponseEventListener.OnUnsuccessfulFinish(response);
                    }
                }
            }

            if(iGeneralWebResponseEventListener != null) {
                iGeneralWebResponseEventListener.OnFinish();
            }
        }
    }

    /**
     * Writes at error level; a null message, which getMessage() returns for many exceptions, is
     * skipped.
     */
    private void Log(String s) {
        if(s != null)
            Log.e(LogTag, s);
    }
}
