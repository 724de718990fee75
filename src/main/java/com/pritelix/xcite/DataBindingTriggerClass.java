/*
 * Declares an empty public class; it has no fields or methods.
 */
package com.pritelix.xcite;

public class DataBindingTriggerClass {
}
