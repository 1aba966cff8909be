/*
 * Holds an HTTP status code and the raw response body text.
 */
package bn.webservice;

public class WebServiceResponse
{
    public int StatusCode;
    public String ResponseString;
}
