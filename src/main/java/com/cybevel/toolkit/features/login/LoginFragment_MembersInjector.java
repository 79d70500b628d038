/*
 * Static setters that put the login presenter and the file-utils presenter into LoginFragment's
 * package-visible fields, which both subclasses share.
 */
package com.cybevel.toolkit.features.login;

import com.cybevel.toolkit.util.FileUtilsPresenter;

public final class LoginFragment_MembersInjector {
    public static void injectPresenter(LoginFragment instance, LoginPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectFileUtilsPresenter(LoginFragment instance,
        FileUtilsPresenter fileUtilsPresenter) {
        instance.fileUtilsPresenter = fileUtilsPresenter;
    }
}
