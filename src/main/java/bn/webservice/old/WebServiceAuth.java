/*
 * Starts login, registration and token-based auth lookups as WebServicePostTask requests and
 * reports the outcome through an IGeneralResponseResultListener. Each public method builds a task,
 * fills its POST or header parameters, and executes it against a URL taken from Constants; the
 * matching inner class handles the WebServiceResponse in onPostExecute. On HTTP OK the body is
 * parsed as AuthResult and passed to OnSuccessfulFinish, while any other status passes the raw
 * response to OnUnsuccessfulFinish. OnFinish is called last whenever a listener is set, even when
 * the result is null or parsing fails.
 */
package bn.webservice.old;

import android.util.Log;

import bn.constants.Constants;
import bn.constants.HttpStatusCode;
import bn.helpers.GlobalVariables;
import bn.helpers.Json;
import bn.interfaces.IGeneralResponseResultListener;
import bn.model.ws.AuthResult;
import bn.storage.StorageHelper;

public class WebServiceAuth {

    private String LogTag = "WebServiceAuth";

    public WebServiceAuth() {
    }

    public void Login(String username, String password, final IGeneralResponseResultListener eventHandler) {
        WebMethodLoginClass wmlc = new WebMethodLoginClass(eventHandler);
        try {
            wmlc.AddPostParameter("email", username);
            wmlc.AddPostParameter("password", password);
            // The email is stored before the request is sent, so it is saved whether or not the
            // login succeeds.
            StorageHelper.UserEmail.save(username);
        } catch (Exception ex) {
        }
        // execute sits outside the try, so the request is still sent if adding a parameter or
        // saving the email threw.
        wmlc.execute(Constants.INSTANCE.getWEB_SERVICE_API_LOGIN());
    }

    public void Register(String nameSurname, String username, String password, final IGeneralResponseResultListener eventHandler) {
        WebMethodRegisterClass wmrc = new WebMethodRegisterClass(eventHandler);
        try {
            wmrc.AddPostParameter("name", nameSurname);
            wmrc.AddPostParameter("email", username);
            wmrc.AddPostParameter("password", password);
            // As with login, the email is saved before the server has answered.
            StorageHelper.UserEmail.save(username);
        } catch (Exception ex) {
        }
        wmrc.execute(Constants.INSTANCE.getWEB_SERVICE_API_REGISTER());
    }

    public void getAuthResultByAccessToken(final IGeneralResponseResultListener eventHandler) {
        WebMethodGetAuthResultClass wmgarc = new WebMethodGetAuthResultClass(eventHandler);
        try {
            // Only the AccessToken header is set, using whatever token GlobalVariables holds at
            // the moment of the call.
            wmgarc.AddHeaderParameter("AccessToken", GlobalVariables.AppCredentials.AccessToken);
        } catch (Exception ex) {
        }
        wmgarc.execute(Constants.INSTANCE.getWEB_SERVICE_API_GET_AUTH_RESULT());
    }

    /**
     * Writes at error level under LogTag; a null message, which getMessage can return, is skipped.
     */
    private void Log(String Message) {
        if (Message != null) {
            Log.e(LogTag, Message);
        }
    }

    private class WebMethodLoginClass extends WebServicePostTask {
        private IGeneralResponseResultListener iLoginEventHandler;

        public WebMethodLoginClass(final IGeneralResponseResultListener iLoginEventHandler) {
            this.iLoginEventHandler = iLoginEventHandler;
        }

        @Override
        protected void onPostExecute(WebServiceResponse result) {
            // A null result skips both the success and failure callbacks but still reaches
            // OnFinish below.
            if (result != null) {
                if (result.StatusCode == HttpStatusCode.OK) {
                    try {
                        AuthResult accountInformationResult = Json.DeserializeJson(result.ResponseString, AuthResult.class);
                        if (iLoginEventHandler != null) {
                            iLoginEventHandler.OnSuccessfulFinish(accountInformationResult);
                        }
                    } catch (Exception ex) {
                        // A parse failure is only logged, so the listener receives neither success
                        // nor failure, just OnFinish.
                        Log(ex.getMessage());
                    }
                } else {
                    if (iLoginEventHandler != null) {
                        iLoginEventHandler.OnUnsuccessfulFinish(result);
                    }
                }
            }
            if (iLoginEventHandler != null) {
                iLoginEventHandler.OnFinish();
            }
        }
    }

    /**
     * Handles a registration response the same way as login: AuthResult on OK, the raw response
     * otherwise, then OnFinish.
     */
    private class WebMethodRegisterClass extends WebServicePostTask {
        private IGeneralResponseResultListener iGeneralWebResponseResultListener;

        public WebMethodRegisterClass(final IGeneralResponseResultListener iRegisterEventHandler) {
            this.iGeneralWebResponseResultListener = iRegisterEventHandler;
        }

        @Override
        protected void onPostExecute(WebServiceResponse result) {
            if (result != null) {
                if (result.StatusCode == HttpStatusCode.OK) {
                    try {
                        AuthResult accountInformationResult = Json.DeserializeJson(result.ResponseString, AuthResult.class);
                        if (iGeneralWebResponseResultListener != null) {
                            iGeneralWebResponseResultListener.OnSuccessfulFinish(accountInformationResult);
                        }
                    } catch (Exception ex) {
                        Log(ex.getMessage());
                    }
                } else {
                    if (iGeneralWebResponseResultListener != null) {
                        iGeneralWebResponseResultListener.OnUnsuccessfulFinish(result);
                    }
                }
            }
            if (iGeneralWebResponseResultListener != null) {
                iGeneralWebResponseResultListener.OnFinish();
            }
        }
    }

    /**
     * Handles the token lookup response; this request carries only a header and no POST
     * parameters.
     */
    private class WebMethodGetAuthResultClass extends WebServicePostTask {
        private IGeneralResponseResultListener iGeneralWebResponseResultListener;

        public WebMethodGetAuthResultClass(final IGeneralResponseResultListener iGeneralWebResponseResultListener) {
            this.iGeneralWebResponseResultListener = iGeneralWebResponseResultListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse result) {
            if (result != null) {
                if (result.StatusCode == HttpStatusCode.OK) {
                    try {
                        AuthResult accountInformationResult = Json.DeserializeJson(result.ResponseString, AuthResult.class);
                        if (iGeneralWebResponseResultListener != null) {
                            iGeneralWebResponseResultListener.OnSuccessfulFinish(accountInformationResult);
                        }
                    } catch (Exception ex) {
                        Log(ex.getMessage());
                    }
                } else {
                    if (iGeneralWebResponseResultListener != null) {
                        iGeneralWebResponseResultListener.OnUnsuccessfulFinish(result);
                    }
                }
            }
            if (iGeneralWebResponseResultListener != null) {
                iGeneralWebResponseResultListener.OnFinish();
            }
        }
    }
}
