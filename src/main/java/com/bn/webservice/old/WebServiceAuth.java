/*
 * Sends login, registration and access-token authorization requests to the web service. Each
 * request uses a new private WebServicePostTask subclass; its parameters are added first, then
 * execute is called with an endpoint URL from Constants. All three tasks handle the reply the same
 * way in onPostExecute: an OK status is parsed into an AuthResult and handed to
 * OnSuccessfulFinish, any other status passes the raw response to OnUnsuccessfulFinish, and
 * OnFinish follows whenever a listener is set. Login and Register also store the entered email in
 * StorageHelper.UserEmail before the request goes out, so it is kept whatever the server answers.
 */
package com.bn.webservice.old;

import android.util.Log;

import com.bn.constants.Constants;
import com.bn.constants.HttpStatusCode;
import com.bn.helpers.GlobalVariables;
import com.bn.helpers.Json;
import com.bn.interfaces.IGeneralResponseResultListener;
import com.bn.model.ws.AuthResult;
import com.bn.storage.StorageHelper;

public class WebServiceAuth
{
    /**
     * Tag used by the Log helper at the end; holds the simple class name, WebServiceAuth.
     */
    private String LogTag = WebServiceAuth.class.getSimpleName();

    public void Login(String email, String password, IGeneralResponseResultListener iLoginEventHandler)
    {
        WebMethodLoginClass webMethodLoginClass = new WebMethodLoginClass(iLoginEventHandler);
        // An exception while adding parameters or saving the email is swallowed here, and the
        // request below is still executed.
        try
        {
            webMethodLoginClass.AddPostParameter("email", email);
            webMethodLoginClass.AddPostParameter("password", password);
            // The email is saved before the server replies and nothing here clears it if the login
            // fails.
            StorageHelper.UserEmail.save(email);
        }
        catch (Exception ex)
        {
        }
        webMethodLoginClass.execute(Constants.INSTANCE.getWEB_SERVICE_API_LOGIN());
    }

    public void Register(String registerName, String registerEmail, String registerPassword, IGeneralResponseResultListener iRegisterEventHandler)
    {
        WebMethodRegisterClass webMethodRegisterClass = new WebMethodRegisterClass(iRegisterEventHandler);
        try
        {
            webMethodRegisterClass.AddPostParameter("name", registerName);
            webMethodRegisterClass.AddPostParameter("email", registerEmail);
            webMethodRegisterClass.AddPostParameter("password", registerPassword);
            // As in Login, the address is stored before the server replies.
            StorageHelper.UserEmail.save(registerEmail);
        }
        catch (Exception ex)
        {
        }
        webMethodRegisterClass.execute(Constants.INSTANCE.getWEB_SERVICE_API_REGISTER());
    }

    public void getAuthResultByAccessToken(IGeneralResponseResultListener iGeneralWebResponseResultListener)
    {
        WebMethodGetAuthResultClass webMethodGetAuthResultClass = new WebMethodGetAuthResultClass(iGeneralWebResponseResultListener);
        try
        {
            // The access token is sent as a header rather than a POST parameter and is read from
            // GlobalVariables.AppCredentials when this method runs, so the credentials must be set
            // before calling it.
            webMethodGetAuthResultClass.AddHeaderParameter("AccessToken", GlobalVariables.AppCredentials.AccessToken);
        }
        catch (Exception ex)
        {
        }
        webMethodGetAuthResultClass.execute(Constants.INSTANCE.getWEB_SERVICE_API_GET_AUTH_RESULT());
    }


    /**
     * Parses an OK reply into an AuthResult; its onPostExecute matches the register and login
     * tasks below.
     */
    private class WebMethodGetAuthResultClass extends WebServicePostTask
    {
        private IGeneralResponseResultListener iGeneralWebResponseResultListener;

        public WebMethodGetAuthResultClass(IGeneralResponseResultListener iGeneralWebResponseResultListener)
        {
            this.iGeneralWebResponseResultListener = iGeneralWebResponseResultListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse result)
        {
            // For a null result both outcome callbacks are skipped, and the listener gets only
            // OnFinish.
            if (result != null)
            {
                if (result.StatusCode == HttpStatusCode.OK)
                {
                    try
                    {
                        // The listener call sits inside this try, so an exception thrown by
                        // OnSuccessfulFinish is logged like a parse failure and OnFinish still
                        // runs.
                        AuthResult authResult = Json.DeserializeJson(result.ResponseString, AuthResult.class);
                        if (iGeneralWebResponseResultListener != null)
                        {
                            iGeneralWebResponseResultListener.OnSuccessfulFinish(authResult);
                        }
                    }
                    catch (Exception e)
                    {
                        Log(e.getMessage());
                    }
                }
                else
                {
                    // Any non-OK status, such as 401 or 500, passes the whole WebServiceResponse
                    // so the listener can read its StatusCode.
                    if (iGeneralWebResponseResultListener != null)
                    {
                        iGeneralWebResponseResultListener.OnUnsuccessfulFinish(result);
                    }
                }
            }
            // Reached after either outcome and also for a null result, so OnFinish is the one
            // callback a set listener always receives.
            if (iGeneralWebResponseResultListener != null)
            {
                iGeneralWebResponseResultListener.OnFinish();
            }

        }

    }

    /**
     * Handles the registration reply; a successful registration is parsed into an AuthResult just
     * like a login.
     */
    private class WebMethodRegisterClass extends WebServicePostTask
    {
        private IGeneralResponseResultListener iGeneralWebResponseResultListener;

        public WebMethodRegisterClass(IGeneralResponseResultListener iGeneralWebResponseResultListener)
        {
            this.iGeneralWebResponseResultListener = iGeneralWebResponseResultListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse result)
        {
            if (result != null)
            {
                if (result.StatusCode == HttpStatusCode.OK)
                {
                    try
                    {
                        AuthResult authResult = Json.DeserializeJson(result.ResponseString, AuthResult.class);
                        if (iGeneralWebResponseResultListener != null)
                        {
                            iGeneralWebResponseResultListener.OnSuccessfulFinish(authResult);
                        }
                    }
                    catch (Exception e)
                    {
                        Log(e.getMessage());
                    }
                }
                else
                {
                    if (iGeneralWebResponseResultListener != null)
                    {
                        iGeneralWebResponseResultListener.OnUnsuccessfulFinish(result);
                    }
                }
            }
            if (iGeneralWebResponseResultListener != null)
            {
                iGeneralWebResponseResultListener.OnFinish();
            }

        }

    }

    /**
     * Handles the login reply with the same callback order: outcome first, then OnFinish.
     */
    private class WebMethodLoginClass extends WebServicePostTask
    {
        private IGeneralResponseResultListener iLoginEventHandler;

        public WebMethodLoginClass(IGeneralResponseResultListener iLoginEventHandler)
        {
            this.iLoginEventHandler = iLoginEventHandler;
        }

        @Override
        protected void onPostExecute(WebServiceResponse result)
        {
            if (result != null)
            {
                if (result.StatusCode == HttpStatusCode.OK)
                {
                    try
                    {
                        AuthResult authResult = Json.DeserializeJson(result.ResponseString, AuthResult.class);
                        if (iLoginEventHandler != null)
                        {
                            iLoginEventHandler.OnSuccessfulFinish(authResult);
                        }
                    } catch (Exception e)
                    {
                        Log(e.getMessage());
                    }
                } else
                {
                    if (iLoginEventHandler != null)
                    {
                        iLoginEventHandler.OnUnsuccessfulFinish(result);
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
     * Drops null text, since e.getMessage() is null for exceptions created without a message.
     */
    private void Log(String text)
    {
        if (text != null)
        {
            Log.e(LogTag, text);
        }
    }
}
