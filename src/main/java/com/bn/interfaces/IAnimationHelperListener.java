/*
 * Single no-argument callback that signals the end of an animation.
 */
package com.bn.interfaces;

public interface IAnimationHelperListener {
    void onAnimationEnd();
}
