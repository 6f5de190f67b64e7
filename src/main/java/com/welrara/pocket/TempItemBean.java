/*
 * Serializable holder of four identifier fields, with no behaviour or checks.
 */
package com.welrara.pocket;

import java.io.Serializable;

public class TempItemBean implements Serializable {
    public String fvid;
    public String gid;
    public String roomIds;
    public int vid;
}
