/*
 * Single no-argument Changed callback that carries no detail of what changed.
 */
package com.bn.interfaces;

public interface IGeneralChangeListener {
    void Changed();
}
