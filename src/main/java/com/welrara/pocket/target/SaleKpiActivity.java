/*
 * Shows the blank KPI page titled 销售KPI.
 */
package com.welrara.pocket.target;

/**
 * 销售KPI.
 */
public class SaleKpiActivity extends KpiBlankActivity {

    @Override
    protected String title() {
        return "销售KPI";
    }
}
