/*
 * Declares an empty class with no fields or methods.
 */
package com.milavia.watch;

public class DataBindingInfo {
}
