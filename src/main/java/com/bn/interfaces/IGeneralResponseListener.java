/*
 * Web response callback: success carries no data, failure carries the WebServiceResponse, and
 * OnFinish is separate.
 */
package com.bn.interfaces;

import com.bn.webservice.old.WebServiceResponse;

public interface IGeneralResponseListener {
    void OnSuccessfulFinish();
    void OnUnsuccessfulFinish(WebServiceResponse response);
    void OnFinish();
}
