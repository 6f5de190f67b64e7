/*
 * Declares an empty class with no fields or methods.
 */
package com.welrara.pocket.mine.fragment;

public class PlaceholderFragment {

}
