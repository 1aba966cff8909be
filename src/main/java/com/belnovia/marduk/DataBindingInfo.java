/*
 * Empty public class in this package, with no members or behaviour.
 */
package com.belnovia.marduk;

public class DataBindingInfo {}
