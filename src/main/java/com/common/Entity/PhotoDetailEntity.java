/*
 * Wraps a single imgpath string, null until assigned.
 */
package com.common.Entity;

public class PhotoDetailEntity {

    public String imgpath;
}
