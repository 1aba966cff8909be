/*
 * Wraps the custom-field endpoints: listing field names, adding or editing a field, deleting
 * several fields, and listing available ids. Each public method fills a WebServicePostTask
 * subclass with the shared GlobalVariables.AccessToken and its own form fields, then starts it
 * against a Constants endpoint. Every task's onPostExecute gives the listener parsed JSON or a
 * bare success on HTTP OK, hands the whole response to OnUnsuccessfulFinish on other statuses, and
 * ends with OnFinish in all cases. Adding and editing share one endpoint and one task class; in
 * what they send, they differ by the custom_field_name_id field that only the edit adds.
 */
package bn.webservice;

import android.util.Log;

import bn.constants.Constants;
import bn.constants.HttpStatusCode;
import bn.helpers.GlobalVariables;
import bn.helpers.Json;
import bn.interfaces.IGeneralResponseListener;
import bn.interfaces.IGetItemsEventListener;
import bn.model.db_models.CustomField;

import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.List;

/**
 * LogTag is the only field, and each call creates its own task, so overlapping requests do not
 * share listeners or parameters.
 */
public class WebServiceCustomFields
{

    private String LogTag = "WebServiceCustomFields";

/*----------------------------------------------------------------------------------------------------------------*/
/*---GET CUSTOM FIELD NAMES--*/
    //Calls the API_GET_CUSTOM_FIELD_NAMES with the access_token
    public void GetCustomFieldNames( IGetItemsEventListener iGetItemsEventListener )
    {
        WebMethodGetCustomFieldNamesClass webServiceMethod = new WebMethodGetCustomFieldNamesClass(iGetItemsEventListener);
        try {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken );
            // Unlike the other requests here, this one also sends access_token_type, read from
            // GlobalVariables at call time together with the token.
            webServiceMethod.AddPostParameter("access_token_type", GlobalVariables.AccessTokenType );
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        webServiceMethod.execute( Constants.WEB_SERVICE_API_GET_CUSTOM_FIELD_NAMES );
    }

    /**
     * Parses the OK body as a JSON array of CustomField objects for the listener.
     */
    private class WebMethodGetCustomFieldNamesClass extends WebServicePostTask
    {
        private IGetItemsEventListener iGetItemsEventListener;
        public WebMethodGetCustomFieldNamesClass( IGetItemsEventListener iGetItemsEventListener)
        {
            this.iGetItemsEventListener = iGetItemsEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse webServiceResponse)
        {
            // A null response means no result callback, only OnFinish at the end.
            if( webServiceResponse != null )
            {
                if( webServiceResponse.StatusCode == HttpStatusCode.OK )
                {
                    //Gets the Json Result
                    try
                    {
                        // The TypeToken subclass carries the List<CustomField> element type past
                        // erasure, so the deserializer builds CustomField objects rather than
                        // untyped maps.
                        Type listType = new TypeToken<List<CustomField>>() {}.getType();
                        // A parse failure, or an exception thrown by the listener's
                        // OnSuccessfulFinish, is caught below. The caller is then left with
                        // OnFinish only.
                        List<CustomField> items = (List<CustomField>)Json.DeserializeJson(webServiceResponse.ResponseString, listType);
                        if( iGetItemsEventListener != null )
                            iGetItemsEventListener.OnSuccessfulFinish(items);
                    }
                    catch (Exception ex)
                    {
                        Log(ex.getMessage());
                    }
                }
                else
                {
                    // The full response goes to the listener, so it can inspect the status and
                    // body itself.
                    if( iGetItemsEventListener != null )
                        iGetItemsEventListener.OnUnsuccessfulFinish( webServiceResponse );
                }
            }

            // Fires after every path, including null responses and parse failures.
            if( iGetItemsEventListener != null )
                iGetItemsEventListener.OnFinish();
        }
    }

/*----------------------------------------------------------------------------------------------------------------*/
/*-----ADD CUSTOM FIELD------*/
    //  Calls the API_ADD_EDIT_CUSTOM_FIELD_NAMES
    public void AddCustomField( String name,
                                  int type,
                                  boolean unique,
                                  boolean identity,
                                  String email,
                                  IGeneralResponseListener iGeneralWebResponseEventListener ) {
        // EditCustomField builds this same task class, so add and edit replies are handled
        // identically.
        WebMethodAddCustomFieldClass webServiceMethod = new WebMethodAddCustomFieldClass(iGeneralWebResponseEventListener);
        try {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
            webServiceMethod.AddPostParameter("name", name);
            // Numbers and booleans are sent as their string forms. For example, type 3 becomes "3"
            // and true becomes "true".
            webServiceMethod.AddPostParameter("type", ""+type);
            webServiceMethod.AddPostParameter("is_unique", ""+unique);
            webServiceMethod.AddPostParameter("is_identifier", ""+identity);
            // alert_email is added only when type equals 9; for any other type the email argument
            // is ignored. Because of string concatenation, a null email with type 9 is sent as the
            // text "null".
            if(type == 9)
                webServiceMethod.AddPostParameter("alert_email", ""+email);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Add and edit post to this same endpoint.
        webServiceMethod.execute(Constants.WEB_SERVICE_API_ADD_EDIT_CUSTOM_FIELD_NAMES);
    }

    /**
     * Reports only success or failure. The body of an OK reply is never read.
     */
    private class WebMethodAddCustomFieldClass extends WebServicePostTask
    {
        private IGeneralResponseListener iGeneralWebResponseEventListener;

        public WebMethodAddCustomFieldClass(IGeneralResponseListener iGeneralWebResponseEventListener )
        {
            this.iGeneralWebResponseEventListener = iGeneralWebResponseEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse webServiceResponse)
        {
            if( webServiceResponse != null )
            {
                if( webServiceResponse.StatusCode == HttpStatusCode.OK )
                {
                    if( iGeneralWebResponseEventListener != null )
                        iGeneralWebResponseEventListener.OnSuccessfulFinish();
                }
                else
                {
                    if( iGeneralWebResponseEventListener != null )
                        iGeneralWebResponseEventListener.OnUnsuccessfulFinish( webServiceResponse );
                }
            }

            if( iGeneralWebResponseEventListener != null )
                iGeneralWebResponseEventListener.OnFinish();
        }
    }

/*----------------------------------------------------------------------------------------------------------------*/
/*-----EDIT CUSTOM FIELD------*/
    //  Calls the API_ADD_EDIT_CUSTOM_FIELD_NAMES
    public void EditCustomField(   int type,
                                   long custom_field_name_id,
                                   String name,
                                   String email,
                                   boolean unique,
                                   boolean identity,
                                   IGeneralResponseListener iGeneralWebResponseEventListener ) {
        // Built with WebMethodAddCustomFieldClass, so the reply follows the same success, failure
        // and OnFinish path as AddCustomField.
        WebMethodAddCustomFieldClass webServiceMethod = new WebMethodAddCustomFieldClass(iGeneralWebResponseEventListener);
        try {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
            webServiceMethod.AddPostParameter("name", name);
            webServiceMethod.AddPostParameter("type", ""+type);
            // Same rule as when adding: alert_email is sent only for type 9, and a null email
            // becomes the text "null".
            if(type == 9)
                webServiceMethod.AddPostParameter("alert_email", ""+email);
            webServiceMethod.AddPostParameter("is_unique", ""+unique);
            webServiceMethod.AddPostParameter("is_identifier", ""+identity);
            // The id of the field being edited, sent as a decimal string; for example, 42 becomes
            // "42". This field is the only one AddCustomField never sends.
            webServiceMethod.AddPostParameter("custom_field_name_id", ""+custom_field_name_id);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        webServiceMethod.execute(Constants.WEB_SERVICE_API_ADD_EDIT_CUSTOM_FIELD_NAMES);
    }

/*-----DELETE CUSTOM FIELDS-------*/
    public void DeleteCustomFields( List<Long> itemIds, IGetItemsEventListener iItemsEventListener )
    {
        DeleteCustomFieldsClass webServiceMethod = new DeleteCustomFieldsClass(iItemsEventListener);
        try {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken );
            // All ids go into one JSON string under ids, not as repeated fields.
            String serializedItems = Json.SerializeJson(itemIds);
            webServiceMethod.AddPostParameter("ids", serializedItems );
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        webServiceMethod.execute( Constants.WEB_SERVICE_API_DELETE_CUSTOM_FIELD_NAMES );
    }

    /**
     * Expects an OK reply with a JSON array of ids and passes it on as List<Long>. The ids come
     * from the reply, not from the list that was sent.
     */
    private class DeleteCustomFieldsClass extends WebServicePostTask
    {
        private IGetItemsEventListener iItemsEventListener;
        public DeleteCustomFieldsClass( IGetItemsEventListener iItemsEventListener )
        {
            this.iItemsEventListener = iItemsEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse webServiceResponse)
        {
            if( webServiceResponse != null )
            {
                if( webServiceResponse.StatusCode == HttpStatusCode.OK )
                {
                    //Gets the Json Result
                    try
                    {
                        Type listType = new TypeToken<List<Long>>() {}.getType();
                        // A reply that is not a JSON list of numbers lands in the catch below, so
                        // only OnFinish reaches the caller.
                        List<Long> sentItemsIds = (List<Long>)Json.DeserializeJson(webServiceResponse.ResponseString, listType);
                        if( iItemsEventListener != null )
                            iItemsEventListener.OnSuccessfulFinish(sentItemsIds);
                    }
                    catch (Exception ex)
                    {
                        Log(ex.getMessage());
                    }
                }
                else
                {
                    if( iItemsEventListener != null )
                        iItemsEventListener.OnUnsuccessfulFinish(webServiceResponse);
                }
            }
            // Always reached, whether the reply was null, OK or another status.
            if( iItemsEventListener != null )
                iItemsEventListener.OnFinish();
        }
    }

/*----------------------------------------------------------------------------------------------------------------*/
/*---GET AVAILABLE CUSTOM FIELDS IDS--*/
    //Calls the API_GET_AVAILABLE_CUSTOM_FIELDS_IDS with the access_token
    public void GetAvailableCustomFieldsIds( IGetItemsEventListener iItemsEventListener )
    {
        GetAvailableCustomFieldsIdsClass webServiceMethod = new GetAvailableCustomFieldsIdsClass(iItemsEventListener);
        try {
            // Unlike GetCustomFieldNames, no access_token_type is sent here.
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken );
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        webServiceMethod.execute( Constants.WEB_SERVICE_API_GET_AVAILABLE_CUSTOM_FIELDS_IDS );
    }

    /**
     * Parses the OK reply as a list of Integer values, not Long as the delete task does, so
     * listeners receive Integer elements.
     */
    private class GetAvailableCustomFieldsIdsClass extends WebServicePostTask
    {
        private IGetItemsEventListener iItemsEventListener;
        public GetAvailableCustomFieldsIdsClass( IGetItemsEventListener iItemsEventListener )
        {
            this.iItemsEventListener = iItemsEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse webServiceResponse)
        {
            if( webServiceResponse != null )
            {
                if( webServiceResponse.StatusCode == HttpStatusCode.OK )
                {
                    //Gets the Json Result
                    try
                    {
                        // The TypeToken keeps Integer as the element type, so the deserializer
                        // yields Integer values for the JSON numbers.
                        Type listType = new TypeToken<List<Integer>>() {}.getType();
                        List<Integer> availableIds = (List<Integer>)Json.DeserializeJson(webServiceResponse.ResponseString, listType);
                        if( iItemsEventListener != null )
                            iItemsEventListener.OnSuccessfulFinish(availableIds);
                    }
                    catch (Exception ex)
                    {
                        // Parse and listener exceptions end here, leaving the caller with OnFinish
                        // only.
                        Log(ex.getMessage());
                    }
                }
                else
                {
                    if( iItemsEventListener != null )
                        iItemsEventListener.OnUnsuccessfulFinish(webServiceResponse);
                }
            }
            if( iItemsEventListener != null )
                iItemsEventListener.OnFinish();
        }
    }


    /**
     * Skips null text, since getMessage returns null for exceptions built without a message.
     */
    private void Log(String text)
    {
        if( text != null )
            Log.e(LogTag, text);
    }

}
