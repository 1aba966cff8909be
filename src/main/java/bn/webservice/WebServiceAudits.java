/*
 * Wraps the audit calls of the web service: listing audits, adding or editing one, deleting
 * several, reading an audit's items, setting one count on several items and closing an audit.
 * Every public method builds a private WebServicePostTask subclass around the caller's listener,
 * adds the global access token and its own POST fields, and starts the task with an endpoint
 * constant. Each subclass's onPostExecute sends an HTTP OK reply to OnSuccessfulFinish (parsing
 * JSON where a result is expected) and any other status to OnUnsuccessfulFinish, then calls
 * OnFinish. A listener therefore sees at most one outcome followed by one finish call.
 */
package bn.webservice;

import android.util.Log;

import bn.constants.Constants;
import bn.constants.HttpStatusCode;
import bn.helpers.BaseFunctions;
import bn.helpers.GlobalVariables;
import bn.helpers.Json;
import bn.interfaces.IGeneralResponseListener;
import bn.interfaces.IGetItemsEventListener;
import bn.model.db_models.Audit;
import bn.model.db_models.AuditItem;

import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WebServiceAudits
{
    /**
     * Tag used by the private Log helper at the end of the class.
     */
    private String LogTag = "WebServiceAudits";

    /**
     * Requests the audit list. On OK the listener receives an ArrayList of Audit parsed from the
     * reply body.
     */
    public void Get(IGetItemsEventListener iGetItemsEventListener)
    {
        WebMethodGetClass webServiceMethod = new WebMethodGetClass(iGetItemsEventListener);

        try
        {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
        }
        catch (UnsupportedEncodingException e)
        {
            // An encoding failure is only printed. The task is still started with whatever
            // parameters were added before the exception.
            e.printStackTrace();
        }

        webServiceMethod.execute(Constants.WEB_SERVICE_API_GET_AUDITS);
    }

    /**
     * Creates an audit. The category and location are optional, and the reply body is ignored, so
     * success carries no data.
     */
    public void Add(String name, String description, long category_id, long location_id, IGeneralResponseListener iGeneralWebResponseEventListener)
    {
        WebMethodAddEditClass webServiceMethod = new WebMethodAddEditClass(iGeneralWebResponseEventListener);

        try
        {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);

            // Ids of zero or below count as absent and the field is not sent. For example,
            // category_id 0 with location_id 5 posts the token, location_id, name and description.
            if(category_id > 0) webServiceMethod.AddPostParameter("category_id", "" + category_id);
            if(location_id > 0) webServiceMethod.AddPostParameter("location_id", "" + location_id);

            webServiceMethod.AddPostParameter("name", name);
            webServiceMethod.AddPostParameter("description", description);
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        webServiceMethod.execute(Constants.WEB_SERVICE_API_ADD_EDIT_AUDITS);
    }

    /**
     * Posts to the same endpoint as Add, but sends audit_id and never sends category or location.
     */
    public void Edit(long audit_id, String name, String description, IGeneralResponseListener iGeneralWebResponseEventListener)
    {
        WebMethodAddEditClass webServiceMethod = new WebMethodAddEditClass(iGeneralWebResponseEventListener);

        try
        {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);

            webServiceMethod.AddPostParameter("audit_id", "" + audit_id);
            webServiceMethod.AddPostParameter("name", name);
            webServiceMethod.AddPostParameter("description", description);
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        webServiceMethod.execute(Constants.WEB_SERVICE_API_ADD_EDIT_AUDITS);
    }

    /**
     * Removes several audits in one request. The success call receives the List<Long> parsed from
     * the reply, not the itemIds passed in.
     */
    public void Delete(List<Long> itemIds, IGetItemsEventListener iItemsEventListener)
    {
        DeleteClass webServiceMethod = new DeleteClass(iItemsEventListener);

        try
        {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);

            // The whole id list travels as one serialized string under the single field ids,
            // rather than as repeated fields.
            String serializedItems = Json.SerializeJson(itemIds);
            webServiceMethod.AddPostParameter("ids", serializedItems);
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        webServiceMethod.execute(Constants.WEB_SERVICE_API_DELETE_AUDITS);
    }

    /**
     * Requests the items of one audit. On OK the listener receives an ArrayList of AuditItem.
     */
    public void GetAuditItems(long audit_id, IGetItemsEventListener iGetItemsEventListener)
    {
        WebMethodGetAuditItemsClass webServiceMethod = new WebMethodGetAuditItemsClass(iGetItemsEventListener);

        try
        {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);

            webServiceMethod.AddPostParameter("audit_id", "" + audit_id);
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        webServiceMethod.execute(Constants.WEB_SERVICE_API_GET_AUDIT_ITEMS);
    }

    /**
     * Sends one count together with every id in itemIds in a single request. Success delivers the
     * List<Long> parsed from the reply.
     */
    public void SetAuditItemsCount(List<Long> itemIds, double count, IGetItemsEventListener iItemsEventListener)
    {
        SetAuditItemsCountClass webServiceMethod = new SetAuditItemsCountClass(iItemsEventListener);

        try
        {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);

            String serializedItems = Json.SerializeJson(itemIds);
            webServiceMethod.AddPostParameter("ids", serializedItems);
            // The count is converted to text by the BaseFunctions helper, and the empty-string
            // prefix makes the result a String for AddPostParameter.
            webServiceMethod.AddPostParameter("count", "" + BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(count));
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        webServiceMethod.execute(Constants.WEB_SERVICE_API_SET_AUDIT_ITEMS_COUNT);
    }

    /**
     * Sends only the token and audit_id. Success uses the no-argument OnSuccessfulFinish.
     */
    public void CloseAudit(long audit_id, IGeneralResponseListener iItemsEventListener)
    {
        CloseAuditClass webServiceMethod = new CloseAuditClass(iItemsEventListener);

        try
        {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);

            webServiceMethod.AddPostParameter("audit_id", "" + audit_id);
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        webServiceMethod.execute(Constants.WEB_SERVICE_API_CLOSE_AUDIT);
    }

    /**
     * Task started by Get. It keeps the listener so the reply can be routed back once the task
     * delivers its response to onPostExecute.
     */
    private class WebMethodGetClass extends WebServicePostTask
    {
        private IGetItemsEventListener iGetItemsEventListener;

        public WebMethodGetClass(IGetItemsEventListener iGetItemsEventListener)
        {
            this.iGetItemsEventListener = iGetItemsEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse response)
        {
            if (response != null)
            {
                if (response.StatusCode == HttpStatusCode.OK)
                {
                    try
                    {
                        // The anonymous TypeToken subclass keeps the generic element type that
                        // erasure would otherwise drop. The parser is therefore asked for an
                        // ArrayList of Audit rather than a raw list.
                        Type listType = new TypeToken<ArrayList<Audit>>() {}.getType();

                        // Malformed JSON or a null body throws into the catch below. The message
                        // is logged, neither success nor failure is reported, and OnFinish still
                        // runs.
                        ArrayList<Audit> items = Json.DeserializeJson(response.ResponseString, listType);

                        if (iGetItemsEventListener != null)
                        {
                            // This call sits inside the try, so an exception thrown by the
                            // listener's own OnSuccessfulFinish is also caught and logged.
                            iGetItemsEventListener.OnSuccessfulFinish(items);
                        }
                    }
                    catch (Exception ex)
                    {
                        WebServiceAudits.this.Log(ex.getMessage());
                    }
                }
                else
                {
                    if (iGetItemsEventListener != null)
                    {
                        // Any status other than OK is reported here with the whole response, so
                        // the listener can read its status code and body.
                        iGetItemsEventListener.OnUnsuccessfulFinish(response);
                    }
                }
            }

            // Reached for every response, including a null one, so OnFinish is the one callback a
            // listener can always rely on.
            if (iGetItemsEventListener != null)
            {
                iGetItemsEventListener.OnFinish();
            }
        }
    }

    /**
     * Shared by Add and Edit. The reply body is never read; only the status code decides the
     * outcome.
     */
    private class WebMethodAddEditClass extends WebServicePostTask
    {
        private IGeneralResponseListener iGeneralWebResponseEventListener;

        public WebMethodAddEditClass(IGeneralResponseListener iGeneralWebResponseEventListener)
        {
            this.iGeneralWebResponseEventListener = iGeneralWebResponseEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse response)
        {
            if (response != null)
            {
                if (response.StatusCode == HttpStatusCode.OK)
                {
                    if (iGeneralWebResponseEventListener != null)
                    {
                        iGeneralWebResponseEventListener.OnSuccessfulFinish();
                    }
                }
                else
                {
                    if (iGeneralWebResponseEventListener != null)
                    {
                        iGeneralWebResponseEventListener.OnUnsuccessfulFinish(response);
                    }
                }
            }

            if (iGeneralWebResponseEventListener != null)
            {
                iGeneralWebResponseEventListener.OnFinish();
            }
        }
    }

    private class DeleteClass extends WebServicePostTask
    {
        private IGetItemsEventListener iItemsEventListener;

        public DeleteClass(IGetItemsEventListener iItemsEventListener)
        {
            this.iItemsEventListener = iItemsEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse response)
        {
            if (response != null)
            {
                if (response.StatusCode == HttpStatusCode.OK)
                {
                    try
                    {
                        // The reply is read as a list of ids. A body such as [4,9] gives the
                        // listener a two-element List<Long>.
                        Type listType = new TypeToken<List<Long>>() {}.getType();
                        List<Long> sentItemsIds = Json.DeserializeJson(response.ResponseString, listType);

                        if (iItemsEventListener != null)
                        {
                            iItemsEventListener.OnSuccessfulFinish(sentItemsIds);
                        }
                    }
                    catch (Exception ex)
                    {
                        WebServiceAudits.this.Log(ex.getMessage());
                    }
                }
                else
                {
                    if (iItemsEventListener != null)
                    {
                        iItemsEventListener.OnUnsuccessfulFinish(response);
                    }
                }
            }

            if (iItemsEventListener != null)
            {
                iItemsEventListener.OnFinish();
            }
        }
    }

    /**
     * Same flow as WebMethodGetClass, but the body is parsed as AuditItem entries belonging to the
     * audit_id sent by GetAuditItems.
     */
    private class WebMethodGetAuditItemsClass extends WebServicePostTask
    {
        private IGetItemsEventListener iGetItemsEventListener;

        public WebMethodGetAuditItemsClass(IGetItemsEventListener iGetItemsEventListener)
        {
            this.iGetItemsEventListener = iGetItemsEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse response)
        {
            if (response != null)
            {
                if (response.StatusCode == HttpStatusCode.OK)
                {
                    try
                    {
                        Type listType = new TypeToken<ArrayList<AuditItem>>() {}.getType();

                        ArrayList<AuditItem> items = Json.DeserializeJson(response.ResponseString, listType);

                        if (iGetItemsEventListener != null)
                        {
                            iGetItemsEventListener.OnSuccessfulFinish(items);
                        }
                    }
                    catch (Exception ex)
                    {
                        WebServiceAudits.this.Log(ex.getMessage());
                    }
                }
                else
                {
                    if (iGetItemsEventListener != null)
                    {
                        iGetItemsEventListener.OnUnsuccessfulFinish(response);
                    }
                }
            }

            if (iGetItemsEventListener != null)
            {
                iGetItemsEventListener.OnFinish();
            }
        }
    }

    /**
     * Parses the reply exactly as DeleteClass does. The two differ only in the request that
     * creates them.
     */
    private class SetAuditItemsCountClass extends WebServicePostTask
    {
        private IGetItemsEventListener iItemsEventListener;

        public SetAuditItemsCountClass(IGetItemsEventListener iItemsEventListener)
        {
            this.iItemsEventListener = iItemsEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse response)
        {
            if (response != null)
            {
                if (response.StatusCode == HttpStatusCode.OK)
                {
                    try
                    {
                        Type listType = new TypeToken<List<Long>>() {}.getType();
                        List<Long> sentItemsIds = Json.DeserializeJson(response.ResponseString, listType);

                        if (iItemsEventListener != null)
                        {
                            iItemsEventListener.OnSuccessfulFinish(sentItemsIds);
                        }
                    }
                    catch (Exception ex)
                    {
                        WebServiceAudits.this.Log(ex.getMessage());
                    }
                }
                else
                {
                    if (iItemsEventListener != null)
                    {
                        iItemsEventListener.OnUnsuccessfulFinish(response);
                    }
                }
            }

            if (iItemsEventListener != null)
            {
                iItemsEventListener.OnFinish();
            }
        }
    }

    private class CloseAuditClass extends WebServicePostTask
    {
        private IGeneralResponseListener iItemsEventListener;

        public CloseAuditClass(IGeneralResponseListener iItemsEventListener)
        {
            this.iItemsEventListener = iItemsEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse response)
        {
            if (response != null)
            {
                if (response.StatusCode == HttpStatusCode.OK)
                {
                    // Nothing is parsed here, so the try only guards the listener's own
                    // OnSuccessfulFinish.
                    try
                    {
                        if (iItemsEventListener != null)
                        {
                            iItemsEventListener.OnSuccessfulFinish();
                        }
                    }
                    catch (Exception ex)
                    {
                        WebServiceAudits.this.Log(ex.getMessage());
                    }
                }
                else
                {
                    if (iItemsEventListener != null)
                    {
                        iItemsEventListener.OnUnsuccessfulFinish(response);
                    }
                }
            }

            if (iItemsEventListener != null)
            {
                iItemsEventListener.OnFinish();
            }
        }
    }

    /**
     * Used by every task above for exception messages. Null messages are dropped because
     * getMessage() may return null.
     */
    private void Log(String toLog)
    {
        if (toLog != null)
        {
            Log.e(LogTag, toLog);
        }
    }
}
