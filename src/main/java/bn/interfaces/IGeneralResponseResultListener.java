/*
 * Callbacks for a web request: finish, success with a T result, or failure with its response.
 */
package bn.interfaces;

import bn.webservice.old.WebServiceResponse;

public interface IGeneralResponseResultListener<T> {

    void OnFinish();
    void OnSuccessfulFinish(T result);
    void OnUnsuccessfulFinish(WebServiceResponse response);

}
