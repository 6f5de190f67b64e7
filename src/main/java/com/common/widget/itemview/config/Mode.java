package com.common.widget.itemview.config;

/**
 * How the rows of a BaseItemLayout are drawn. TEXT: icon, label, right text and arrow.
 */
public enum Mode {
    TEXT
}
