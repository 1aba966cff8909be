/*
 * Holds an account id and an access token as public fields.
 */
package com.bn.model;

public class AppCredentials {
    public int AccountId;
    public String AccessToken;
}
