/*
 * Generic click callback that receives the clicked item of type T.
 */
package com.bn.interfaces;

public interface IGeneralItemClickListener<T> {
    void OnClick(T item);
}
