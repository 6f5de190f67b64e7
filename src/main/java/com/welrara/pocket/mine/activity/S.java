/*
 * Declares an empty public class S that has no members.
 */
package com.welrara.pocket.mine.activity;

public class S {
}
