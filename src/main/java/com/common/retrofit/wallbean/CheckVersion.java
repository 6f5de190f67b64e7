package com.common.retrofit.wallbean;

/**
 * Answer of the version check; the settings screen reads none of its fields.
 */
public class CheckVersion {
}
