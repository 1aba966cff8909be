/*
 * Wraps the category endpoints of the web service. Each public method builds its own
 * WebServicePostTask subclass, adds the shared GlobalVariables.AccessToken plus its own form
 * fields, and starts the task with an endpoint constant from Constants. When the task ends, its
 * onPostExecute passes the WebServiceResponse to the caller's listener: on HTTP OK it sends parsed
 * JSON or a bare success, on any other status it calls OnUnsuccessfulFinish, and it calls OnFinish
 * last in every case, even after a null response or a parse error. Nothing is returned directly,
 * so callers learn results only through these callbacks.
 */
package bn.webservice;

import android.util.Log;

import bn.constants.Constants;
import bn.constants.HttpStatusCode;
import bn.helpers.GlobalVariables;
import bn.helpers.Json;
import bn.interfaces.IGeneralResponseListener;
import bn.interfaces.IGetItemsEventListener;
import bn.model.db_models.Category;

import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WebServiceCategories
{
    /**
     * Tag used by the Log helper at the end of the class for every parse failure the tasks report.
     */
    private String LogTag = "WebServiceCategories";

/*------------------------------------------------------------------------------------------------------------*/
/*-----MY CATEGORIES------*/
    //Calls the API_MY_CATEGORIES
    public void GetMyCategories( IGetItemsEventListener iGetItemsEventListener )
    {
        // A new task is created on each call because each task keeps the listener passed to its
        // constructor.
        WebMethodGetMyCategoriesClass webServiceMethod = new WebMethodGetMyCategoriesClass(iGetItemsEventListener);
        try {
            // The token is read from GlobalVariables at call time, so it must be set before this
            // method runs.
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken );
        }
        catch (UnsupportedEncodingException e)
        {
            // An encoding failure is only printed. Execution goes on, and the request is still
            // sent with whatever parameters were added before the failure.
            e.printStackTrace();
        }
        webServiceMethod.execute( Constants.WEB_SERVICE_API_MY_CATEGORIES );
    }

    /**
     * Turns the reply of the my-categories endpoint into a list of Category objects for the
     * listener.
     */
    private class WebMethodGetMyCategoriesClass extends WebServicePostTask
    {
        private IGetItemsEventListener iGetItemsEventListener;
        public WebMethodGetMyCategoriesClass( IGetItemsEventListener iGetItemsEventListener)
        {
            this.iGetItemsEventListener = iGetItemsEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse webServiceResponse)
        {
            // A null response skips both result callbacks, so the listener then receives only
            // OnFinish.
            if( webServiceResponse != null )
            {
                if( webServiceResponse.StatusCode == HttpStatusCode.OK )
                {
                    //Gets the Json Result
                    try
                    {
                        // The anonymous TypeToken subclass keeps the generic element type, which a
                        // plain class literal would lose to erasure, so the JSON array is read as
                        // Category objects.
                        Type listType = new TypeToken<ArrayList<Category>>() {}.getType();
                        // Malformed JSON, a failed cast or an exception thrown inside the
                        // listener's OnSuccessfulFinish is caught below. In that case no result
                        // callback completes, and the caller sees only OnFinish.
                        ArrayList<Category> categories = (ArrayList<Category>) Json.DeserializeJson(webServiceResponse.ResponseString, listType);
                        if( iGetItemsEventListener != null )
                            iGetItemsEventListener.OnSuccessfulFinish( categories );
                    }
                    catch (Exception ex)
                    {
                        Log(ex.getMessage());
                    }
                }
                else
                {
                    // Any status other than HttpStatusCode.OK is handed over as the whole
                    // response, so the listener can read the status and body itself.
                    if( iGetItemsEventListener != null )
                        iGetItemsEventListener.OnUnsuccessfulFinish( webServiceResponse );
                }
            }

            // Runs after every path above, so it is the one callback a non-null listener always
            // gets.
            if( iGetItemsEventListener != null )
                iGetItemsEventListener.OnFinish();
        }
    }
    
    /*-----ADD CATEGORY------*/
    //Calls the API_ADD_CATEGORY
    public void AddCategory( IGeneralResponseListener iGeneralWebResponseEventListener,
                                  String category_name ) {
        WebMethodAddCategoryClass webServiceMethod = new WebMethodAddCategoryClass(iGeneralWebResponseEventListener);
        try {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
            // The name is sent as given. This method does no trimming or empty check, so an empty
            // name still goes out.
            webServiceMethod.AddPostParameter("name", category_name);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        webServiceMethod.execute(Constants.WEB_SERVICE_API_ADD_CATEGORY);
    }

    /**
     * Reports only success or failure. The body of an OK reply is never read.
     */
    private class WebMethodAddCategoryClass extends WebServicePostTask
    {
        private IGeneralResponseListener iGeneralWebResponseEventListener;

        public WebMethodAddCategoryClass(IGeneralResponseListener iGeneralWebResponseEventListener )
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
    
    /*-----EDIT CATEGORY------*/
    //Calls the API_EDIT_CATEGORY
    public void EditCategory( IGeneralResponseListener iGeneralWebResponseEventListener,
                             String category_name,
                             String category_id ) {
        WebMethodEditCategoryClass webServiceMethod = new WebMethodEditCategoryClass(iGeneralWebResponseEventListener);
        try {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
            webServiceMethod.AddPostParameter("name", category_name);
            // The id travels as a string and is passed through unchanged, so the caller must
            // supply it in the form the server expects.
            webServiceMethod.AddPostParameter("category_id", category_id);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        webServiceMethod.execute(Constants.WEB_SERVICE_API_EDIT_CATEGORY);
    }

    /**
     * Handles the edit reply exactly like WebMethodAddCategoryClass: OK means success, and the
     * body is ignored.
     */
    private class WebMethodEditCategoryClass extends WebServicePostTask
    {
        private IGeneralResponseListener iGeneralWebResponseEventListener;

        public WebMethodEditCategoryClass(IGeneralResponseListener iGeneralWebResponseEventListener )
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

    /*---DELETE CATEGORIES---*/
    public void DeleteCategories( List<Long> itemIds, IGetItemsEventListener iItemsEventListener )
    {
        DeleteCategoriesClass webServiceMethod = new DeleteCategoriesClass(iItemsEventListener);
        try {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken );
            // The whole id list is packed into one JSON string under the single ids field, rather
            // than sent as repeated fields. For example, ids 4 and 7 go out as the JSON text of
            // that two-element list.
            String serializedItems = Json.SerializeJson(itemIds);
            webServiceMethod.AddPostParameter("ids", serializedItems );
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        webServiceMethod.execute( Constants.WEB_SERVICE_API_DELETE_CATEGORIES );
    }

    /**
     * Expects an OK reply holding a JSON list of ids and passes it on as List<Long>. These ids
     * come from the reply, not from the list that was sent.
     */
    private class DeleteCategoriesClass extends WebServicePostTask
    {
        private IGetItemsEventListener iItemsEventListener;
        public DeleteCategoriesClass( IGetItemsEventListener iItemsEventListener )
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
                        List<Long> sentItemsIds = (List<Long>)Json.DeserializeJson(webServiceResponse.ResponseString, listType);
                        if( iItemsEventListener != null )
                            iItemsEventListener.OnSuccessfulFinish(sentItemsIds);
                    }
                    catch (Exception ex)
                    {
                        // A reply that is not a JSON list of numbers ends here, and the caller
                        // gets OnFinish without any result callback.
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
     * Shared by all the inner tasks. Log.e is skipped when the text is null, because getMessage
     * returns null for exceptions built without a message.
     */
    private void Log(String text)
    {
        if( text != null )
            Log.e(LogTag, text);
    }

}
