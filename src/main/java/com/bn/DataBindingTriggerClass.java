/*
 * An empty public class with no fields, methods or behaviour.
 */
package com.bn;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {

}
