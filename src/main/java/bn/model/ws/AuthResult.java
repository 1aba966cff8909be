/*
 * Plain data holder pairing an access token and the user's id, email and name with a list of
 * accounts, each an id and a name.
 */
package bn.model.ws;

import java.util.List;

public class AuthResult {
    public String accessToken;
    public int userId;
    public String email;
    public String userName;

    public List<AuthAccountDto> accounts;

    public class AuthAccountDto{
        public long accountId;
        public String name;
    }
}
