/*
 * Shows the blank KPI page titled 补货建议.
 */
package com.welrara.pocket.target;

/**
 * 补货建议.
 */
public class BuHuoAdviceActivity extends KpiBlankActivity {

    @Override
    protected String title() {
        return "补货建议";
    }
}
