/*
 * Shows the blank KPI page titled 投产分析.
 */
package com.welrara.pocket.target;

/**
 * 投产分析.
 */
public class InvestProduceActivity extends KpiBlankActivity {

    @Override
    protected String title() {
        return "投产分析";
    }
}
