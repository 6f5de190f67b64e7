/*
 * Holds the values a BaseItemLayout reads when it builds its rows. Each setter stores one value
 * and returns this, so calls can be chained. The lists are matched by index: label i takes icon i
 * and right text i. The icon and right-text lists may be null or shorter than the labels.
 */
package com.common.widget.itemview.config;

import java.util.List;

/**
 * The rows of a BaseItemLayout: labels, icons, right texts, and their sizes in dp.
 */
public class ConfigAttrs {
    /**
     * One row per entry. BaseItemLayout.create reads this list without a null check, so it has to
     * be set.
     */
    private List<String> valueList;
    /**
     * Drawable resource ids, matched to rows by index.
     */
    private List<Integer> resIdList;
    /**
     * Grey text at the right of each row, matched by index. Null or empty entries leave the row
     * without it.
     */
    private List<String> rightText;
    /**
     * The icon width and height are in dp and both default to 0.
     */
    private int iconWidth;
    private int iconHeight;
    /**
     * Defaults to TEXT.
     */
    private Mode itemMode = Mode.TEXT;
    /**
     * Space in dp above every row, the first one included.
     */
    private int itemMarginTop;
    /**
     * Drawable id of the arrow at the end of each row. 0 leaves the arrow out.
     */
    private int arrowResId;
    /**
     * Right padding of each row in dp. The left padding is fixed inside BaseItemLayout.
     */
    private int marginRight;

    public ConfigAttrs setValueList(List<String> valueList) {
        this.valueList = valueList;
        return this;
    }

    public ConfigAttrs setResIdList(List<Integer> resIdList) {
        this.resIdList = resIdList;
        return this;
    }

    public ConfigAttrs setRightText(List<String> rightText) {
        this.rightText = rightText;
        return this;
    }

    public ConfigAttrs setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
        return this;
    }

    public ConfigAttrs setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
        return this;
    }

    public ConfigAttrs setItemMode(Mode itemMode) {
        this.itemMode = itemMode;
        return this;
    }

    public ConfigAttrs setItemMarginTop(int itemMarginTop) {
        this.itemMarginTop = itemMarginTop;
        return this;
    }

    public ConfigAttrs setArrowResId(int arrowResId) {
        this.arrowResId = arrowResId;
        return this;
    }

    public ConfigAttrs setMarginRight(int marginRight) {
        this.marginRight = marginRight;
        return this;
    }

    public List<String> getValueList() {
        return valueList;
    }

    public List<Integer> getResIdList() {
        return resIdList;
    }

    public List<String> getRightText() {
        return rightText;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public int getIconHeight() {
        return iconHeight;
    }

    public int getItemMarginTop() {
        return itemMarginTop;
    }

    public int getArrowResId() {
        return arrowResId;
    }

    public int getMarginRight() {
        return marginRight;
    }
}
