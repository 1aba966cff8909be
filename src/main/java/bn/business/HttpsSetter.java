/*
 * Switches the web-service scheme between HTTPS and HTTP as a three-state machine held in one
 * static field. Each switch sets the flag in Constants and then rebuilds the service constants
 * from it. processError returns true when it changed the scheme, so the caller can retry. It
 * returns false once both fallbacks are spent, until reset starts again from HTTPS.
 */
package bn.business;

import bn.constants.Constants;
import bn.webservice.old.WebServiceResponse;

public class HttpsSetter {

    /**
     * Starts in the same state that reset sets.
     */
    private static State state = State.HttpsWasSet;


    private enum State {
        HttpsWasSet,
        HttpWasSet,
        Error301GotAndHttpsSetAgain,
    }

    public static void reset(){
        state = State.HttpsWasSet;
        Constants.INSTANCE.setUseHttps(true);
        Constants.INSTANCE.SetWebServiceConstants();
    }

    // Falls back to HTTP on the first error, and back to HTTPS once if HTTP answers with a 301.
    public static boolean processError(WebServiceResponse webServiceResponse) {

        if(state == State.HttpsWasSet) {
            Constants.INSTANCE.setUseHttps(false);
            Constants.INSTANCE.SetWebServiceConstants();
            state = State.HttpWasSet;
            return true;
        }

        // In HttpWasSet, any status other than 301 returns false without changing the scheme. From
        // Error301GotAndHttpsSetAgain, every call returns false.
        if(state == State.HttpWasSet && webServiceResponse.StatusCode == 301) {
            Constants.INSTANCE.setUseHttps(true);
            Constants.INSTANCE.SetWebServiceConstants();
            state = State.Error301GotAndHttpsSetAgain;
            return true;
        }

        return false;
    }
}
