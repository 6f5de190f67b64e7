/*
 * Serializable id and value string pair, with nothing else.
 */
package com.common.retrofit.wallbean;

import java.io.Serializable;

public class OneTwoThreeBean implements Serializable {

    public String id;
    public String value;
}
