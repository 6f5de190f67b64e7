package com.common.mvp;

/**
 * Base of the screens' presenters. No screen has one yet: createPresenterInstance() returns null.
 */
public class BasePresenter<V> {
}
