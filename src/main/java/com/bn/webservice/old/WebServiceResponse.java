/*
 * Holds one HTTP reply: status code and body text.
 */
package com.bn.webservice.old;

public class WebServiceResponse {
    public int StatusCode;
    public String ResponseString;

}
