/*
 * Callbacks for a web request with no result: finish, success, or failure with its response.
 */
package bn.interfaces;

import bn.webservice.old.WebServiceResponse;

public interface IGeneralResponseListener {

    void OnFinish();
    void OnSuccessfulFinish();
    void OnUnsuccessfulFinish(WebServiceResponse response);

}
