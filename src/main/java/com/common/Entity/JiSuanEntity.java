/*
 * Three strings, a string list all_code and a double absolute_min; no behaviour.
 */
package com.common.Entity;

import java.util.List;

public class JiSuanEntity {

    
    public String ssc_code;
    public String ssc_vol;
    public String lucky_num;
    public List<String> all_code;
    public double absolute_min;
}
