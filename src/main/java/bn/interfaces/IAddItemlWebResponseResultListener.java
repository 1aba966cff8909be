/*
 * Callbacks for an item-adding web request: finish, items with a found flag, or the failure
 * response.
 */
package bn.interfaces;

import bn.webservice.old.WebServiceResponse;

import java.util.List;

public interface IAddItemlWebResponseResultListener<T> {

    void OnFinish();
    void OnSuccessfulFinish(List<T> items, boolean itemsFound);
    void OnUnsuccessfulFinish(WebServiceResponse response);

}
