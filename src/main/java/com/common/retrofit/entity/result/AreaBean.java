/*
 * Wraps a single list of area name strings, which stays null until it is assigned.
 */
package com.common.retrofit.entity.result;

import java.util.List;

public class AreaBean {
    public List<String> area_name;

}
