/*
 * Shows the blank KPI page titled 经营驱动.
 */
package com.welrara.pocket.target;

/**
 * 经营驱动.
 */
public class ManageDriveActivity extends KpiBlankActivity {

    @Override
    protected String title() {
        return "经营驱动";
    }
}
