/*
 * Shows the blank KPI page titled 会员KPI.
 */
package com.welrara.pocket.target;

/**
 * 会员KPI.
 */
public class MemberKpiActivity extends KpiBlankActivity {

    @Override
    protected String title() {
        return "会员KPI";
    }
}
