/*
 * Plain holder pairing an account id with its access token.
 */
package bn.model;

public class AppCredentials {

    public long AccountId;
    public String AccessToken;

    public AppCredentials() {
    }
}
