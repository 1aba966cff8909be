/*
 * Web response callback whose success delivers a list of T items, while failure gets the
 * WebServiceResponse and OnFinish is separate.
 */
package com.bn.interfaces;

import com.bn.webservice.old.WebServiceResponse;

import java.util.List;

public interface IGetItemsEventListener<T> {
    void OnSuccessfulFinish(List<T> items);
    void OnUnsuccessfulFinish(WebServiceResponse response);
    void OnFinish();
}
