/*
 * Plain holder for an error's type, numeric code and message.
 */
package bn.model;

public class Error {

    public String error_type;
    public int code;
    public String error_message;

}
