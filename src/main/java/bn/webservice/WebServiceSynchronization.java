/*
 * Keeps one static WebService instance for shared use and builds a listener that counts finished
 * calls before notifying the caller once.
 */
package bn.webservice;

import android.util.Log;

import bn.interfaces.IGeneralResponseListener;

public class WebServiceSynchronization {
    private static String LogTag = "WSSync";

    private static WebService webServiceCommunication = new WebService();

    public static WebService GetWebServiceCommunicationInstance() {
        return webServiceCommunication;
    }

    public static void LoadAllAsync(final IGeneralResponseListener loadAllWebResponseEventListener) {
        IGeneralResponseListener it = new IGeneralResponseListener() {
            // count grows on each OnFinish whatever the outcome. The outer listener is notified
            // only when it reaches exactly 14, and later calls do nothing.
            int count = 0;

            @Override
            public void OnSuccessfulFinish() {

            }

            @Override
            public void OnUnsuccessfulFinish(WebServiceResponse results) {

            }

            @Override
            public void OnFinish() {
                count++;
                if (count == 14) //14 Calls
                {
                    loadAllWebResponseEventListener.OnFinish();
                }
            }
        };
    }

    private static void Log(String s) {
        Log.e(LogTag, s);
    }
}
