/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.welrara.pocket.mine;

public class A {
}
