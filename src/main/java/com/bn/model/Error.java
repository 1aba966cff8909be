/*
 * Plain error record holding a numeric code, a type and a message.
 */
package com.bn.model;

public class Error {
    public int code;
    public String error_type;
    public String error_message;
}
