/*
 * Web response callback whose success carries a typed T result, while failure gets the
 * WebServiceResponse and OnFinish is separate.
 */
package com.bn.interfaces;

import com.bn.webservice.old.WebServiceResponse;

public interface IGeneralResponseResultListener<T> {
    void OnSuccessfulFinish(T response);
    void OnUnsuccessfulFinish(WebServiceResponse response);
    void OnFinish();
}
