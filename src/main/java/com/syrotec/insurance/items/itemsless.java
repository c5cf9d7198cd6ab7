/*
 * Declares the empty public class itemsless, which has no members.
 */
package com.syrotec.insurance.items;

public class itemsless {
}
