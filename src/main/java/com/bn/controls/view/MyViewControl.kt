/*
 * Declares a one-method contract for showing or hiding a view's bottom border.
 */
package com.bn.controls.view

public interface MyViewControl {

    public fun showHideBottomBorder(show:Boolean)
}
