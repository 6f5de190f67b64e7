/*
 * Pairs an attr_name with an is_choose flag.
 */
package com.common.retrofit.entity.bean;

public class JuadeBean {

    public String id;
    public String attr_name;
    public boolean is_choose =false;

    /**
     * The only constructor, so no no-argument one exists; id stays null.
     */
    public JuadeBean(String attr_name, boolean is_choose) {
        this.attr_name = attr_name;
        this.is_choose = is_choose;
    }

}
