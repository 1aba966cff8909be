/*
 * Handles the account calls of the web service: login, registration, fetching the current user, a
 * connectivity test and a password change. Each public method fills a WebServicePostTask subclass
 * with POST fields and starts it with an endpoint constant. The subclass's onPostExecute reports
 * an OK reply as success and any other status through OnUnsuccessfulFinish, then calls OnFinish.
 * Login and Register save the entered email through StorageHelper and pass the token text from the
 * reply to the listener without storing it. GetUser and ChangePassword read
 * GlobalVariables.AccessToken. Exceptions while filling parameters are swallowed, so the request
 * is started regardless.
 */
package bn.webservice;

import android.util.Log;

import bn.constants.Constants;
import bn.constants.HttpStatusCode;
import bn.helpers.GlobalVariables;
import bn.helpers.Json;
import bn.interfaces.IGeneralResponseListener;
import bn.interfaces.IGeneralResponseResultListener;
import bn.model.db_models.User;
import bn.storage.StorageHelper;

public class WebServiceAuth
{
    private String LogTag = "WebServiceAuth";

    /**
     * On success the listener receives the token string taken from the reply body.
     */
    public void Login(String email, String password, IGeneralResponseResultListener iLoginEventHandler)
    {
        WebMethodLoginClass webServiceMethod = new WebMethodLoginClass(iLoginEventHandler);

        try
        {
            // No access_token is sent here, unlike GetUser and ChangePassword.
            webServiceMethod.AddPostParameter("email", email);
            webServiceMethod.AddPostParameter("password", password);

            // The email is saved before any reply arrives, and nothing in this class removes it if
            // the login fails. A save or encoding error falls into the empty catch and the request
            // still goes out.
            StorageHelper.UserEmail.save(email);
        }
        catch (Exception ex)
        {

        }

        webServiceMethod.execute(Constants.WEB_SERVICE_API_LOGIN);
    }

    /**
     * Sends name, email and password. On success the listener receives the token string from the
     * reply, trimmed the same way as for Login.
     */
    public void Register(String name, String email, String password, IGeneralResponseResultListener iRegisterEventListener)
    {
        WebMethodRegisterClass webServiceMethod = new WebMethodRegisterClass(iRegisterEventListener);

        try
        {
            webServiceMethod.AddPostParameter("name", name);
            webServiceMethod.AddPostParameter("email", email);
            webServiceMethod.AddPostParameter("password", password);

            StorageHelper.UserEmail.save(email);
        }
        catch (Exception ex)
        {

        }

        webServiceMethod.execute(Constants.WEB_SERVICE_API_REGISTER);
    }

    /**
     * On OK the listener receives a User parsed from the reply body.
     */
    public void GetUser(IGeneralResponseResultListener iGetMyUserEventListener)
    {
        WebMethodMyUserClass webServiceMethod = new WebMethodMyUserClass(iGetMyUserEventListener);

        try
        {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
        }
        catch (Exception ex)
        {

        }

        webServiceMethod.execute(Constants.WEB_SERVICE_API_GETUSER);
    }

    /**
     * Sends a request with no POST parameters at all. Only the status code of the reply matters.
     */
    public void TestWebService(IGeneralResponseListener iGeneralWebResponseEventListener)
    {
        WebMethodTestWebServiceClass webServiceMethod = new WebMethodTestWebServiceClass(iGeneralWebResponseEventListener);

        // Writes the endpoint constant to the log at error level before the request starts.
        Log("eerrr " + Constants.WEB_SERVICE_API_TEST_WEB_SERVICE);

        webServiceMethod.execute(Constants.WEB_SERVICE_API_TEST_WEB_SERVICE);
    }

    public void ChangePassword(String oldPassword, String newPassword, IGeneralResponseListener iGeneralWebResponseEventListener)
    {
        WebMethodChangePasswordClass webServiceMethod = new WebMethodChangePasswordClass(iGeneralWebResponseEventListener);

        try
        {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
            // The only call in this class that also sends the token type next to the token.
            webServiceMethod.AddPostParameter("access_token_type", GlobalVariables.AccessTokenType);

            webServiceMethod.AddPostParameter("old_password", oldPassword);
            webServiceMethod.AddPostParameter("new_password", newPassword);
        }
        catch (Exception ex)
        {

        }

        webServiceMethod.execute(Constants.WEB_SERVICE_API_CHANGE_PASSWORD);
    }

    /**
     * The reply body is never read; the status code alone decides between success and failure.
     */
    private class WebMethodChangePasswordClass extends WebServicePostTask
    {
        private IGeneralResponseListener iGeneralWebResponseEventListener;

        public WebMethodChangePasswordClass(IGeneralResponseListener iGeneralWebResponseEventListener)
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

    private class WebMethodTestWebServiceClass extends WebServicePostTask
    {
        private IGeneralResponseListener iGeneralWebResponseEventListener;

        public WebMethodTestWebServiceClass(IGeneralResponseListener iGeneralWebResponseEventListener)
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
                    try
                    {
                        // No parsing happens, so the try only catches exceptions thrown by the
                        // listener's OnSuccessfulFinish.
                        if (iGeneralWebResponseEventListener != null)
                        {
                            iGeneralWebResponseEventListener.OnSuccessfulFinish();
                        }
                    }
                    catch (Exception ex)
                    {
                        WebServiceAuth.this.Log(ex.getMessage());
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

    /**
     * Task started by Login. On success it turns the reply body into the token string passed to
     * the listener.
     */
    private class WebMethodLoginClass extends WebServicePostTask
    {
        private IGeneralResponseResultListener iLoginEventHandler;

        public WebMethodLoginClass(IGeneralResponseResultListener iLoginEventHandler)
        {
            this.iLoginEventHandler = iLoginEventHandler;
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
                        String accessToken = response.ResponseString;

                        // Drops the first and last characters, which removes surrounding quotes: a
                        // 5-character body "abc" becomes substring(1, 4) = abc. A body shorter
                        // than two characters or a null body throws. In that case the catch logs
                        // the error and only OnFinish reaches the listener.
                        accessToken = accessToken.substring(1, accessToken.length() - 1);

                        if (iLoginEventHandler != null)
                        {
                            // The trimmed token is only handed to the listener; this class does
                            // not store it.
                            iLoginEventHandler.OnSuccessfulFinish(accessToken);
                        }
                    }
                    catch (Exception ex)
                    {
                        WebServiceAuth.this.Log(ex.getMessage());
                    }
                }
                else
                {
                    if (iLoginEventHandler != null)
                    {
                        iLoginEventHandler.OnUnsuccessfulFinish(response);
                    }
                }
            }

            if (iLoginEventHandler != null)
            {
                iLoginEventHandler.OnFinish();
            }
        }
    }

    /**
     * Task started by Register. It handles the reply exactly like WebMethodLoginClass, including
     * the trimming.
     */
    private class WebMethodRegisterClass extends WebServicePostTask
    {
        private IGeneralResponseResultListener iGeneralWebResponseResultListener;

        public WebMethodRegisterClass(IGeneralResponseResultListener iGeneralWebResponseResultListener)
        {
            this.iGeneralWebResponseResultListener = iGeneralWebResponseResultListener;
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
                        String accessToken = response.ResponseString;

                        // Same trimming as in WebMethodLoginClass, so the same two-character
                        // minimum applies.
                        accessToken = accessToken.substring(1, accessToken.length() - 1);

                        if (iGeneralWebResponseResultListener != null)
                        {
                            iGeneralWebResponseResultListener.OnSuccessfulFinish(accessToken);
                        }
                    }
                    catch (Exception ex)
                    {
                        WebServiceAuth.this.Log(ex.getMessage());
                    }
                }
                else
                {
                    if (iGeneralWebResponseResultListener != null)
                    {
                        iGeneralWebResponseResultListener.OnUnsuccessfulFinish(response);
                    }
                }
            }

            if (iGeneralWebResponseResultListener != null)
            {
                iGeneralWebResponseResultListener.OnFinish();
            }
        }
    }

    private class WebMethodMyUserClass extends WebServicePostTask
    {
        private IGeneralResponseResultListener iGetMyUserEventListener;

        public WebMethodMyUserClass(IGeneralResponseResultListener iGetMyUserEventListener)
        {
            this.iGetMyUserEventListener = iGetMyUserEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse response)
        {
            // Logs the raw reply body at error level before any status check, for OK and failed
            // replies alike.
            if (response != null) WebServiceAuth.this.Log(response.ResponseString);

            if (response != null)
            {
                if (response.StatusCode == HttpStatusCode.OK)
                {
                    try
                    {
                        // A body that does not parse as User is logged in the catch. The listener
                        // then receives only OnFinish.
                        User myUser = Json.DeserializeJson(response.ResponseString, User.class);

                        if (iGetMyUserEventListener != null)
                        {
                            iGetMyUserEventListener.OnSuccessfulFinish(myUser);
                        }
                    }
                    catch (Exception ex)
                    {
                        WebServiceAuth.this.Log(ex.getMessage());
                    }
                }
                else
                {
                    if (iGetMyUserEventListener != null)
                    {
                        iGetMyUserEventListener.OnUnsuccessfulFinish(response);
                    }
                }
            }

            // Runs even when response is null, so OnFinish is the only callback guaranteed for
            // each request.
            if (iGetMyUserEventListener != null)
            {
                iGetMyUserEventListener.OnFinish();
            }
        }
    }

    private void Log(String toLog)
    {
        // Null messages from getMessage() are skipped instead of being passed to Log.e.
        if (toLog != null)
        {
            Log.e(LogTag, toLog);
        }
    }
}
