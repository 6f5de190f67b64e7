/*
 * Pairs an int score and describe text with an is_select flag that starts false.
 */
package com.common.Entity;

public class DuobaoDaShangBean {
    public int score;
    public String describe;
    public boolean is_select=false;
}
