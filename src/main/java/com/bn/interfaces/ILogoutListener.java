/*
 * Single no-argument Logout callback for implementers to act on.
 */
package com.bn.interfaces;

public interface ILogoutListener {
    void Logout();
}
