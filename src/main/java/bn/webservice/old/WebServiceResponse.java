/*
 * Result holder: HTTP status code and response body as text.
 */
package bn.webservice.old;

public class WebServiceResponse
{
	public String ResponseString;
	public int StatusCode;
}
