/*
 * Callbacks for fetching items: finish, success with the list of T, or failure with the
 * WebServiceResponse.
 */
package bn.interfaces;

import bn.webservice.old.WebServiceResponse;

import java.util.List;

public interface IGetItemsEventListener<T> {
    void OnFinish();
    void OnSuccessfulFinish(List<T> Items);
    void OnUnsuccessfulFinish(WebServiceResponse response);
}
