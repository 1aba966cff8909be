package com.bn.interfaces;

import com.bn.webservice.old.WebServiceResponse;

import java.util.List;

/**
 * Interface definition for a callback to be invoked when web request done
 */

public interface IAddItemlWebResponseResultListener<T> {
    /**
     * The flag is delivered together with the list of items returned by the request.
     */
    void OnSuccessfulFinish(List<T> items, boolean is_add_item_enabled);
    void OnUnsuccessfulFinish(WebServiceResponse response);
    void OnFinish();
}
