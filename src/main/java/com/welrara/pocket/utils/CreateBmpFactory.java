package com.welrara.pocket.utils;

/**
 * Declared as a field by the quote and order screens, which never use it.
 */
public class CreateBmpFactory {
}
