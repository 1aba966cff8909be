/*
 * Holds a login result: email, user name, access token, user id and a list of accounts with ids
 * and names.
 */
package com.bn.model.ws;

import java.util.List;

public class AuthResult {
    public class AuthAccountDto {
        public int accountId;
        public String name;
    }

    public String email;
    public String userName;
    public String accessToken;
    public int userId;
    public List<AuthAccountDto> accounts;
}
