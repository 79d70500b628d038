/*
 * Hands the presenter to ApkUpdateActivity by writing straight into its field, which works only
 * because that field is package-visible.
 */
package com.cybevel.toolkit.features.apk_update;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApkUpdateActivity_MembersInjector {
  public static void injectPresenter(ApkUpdateActivity instance, ApkUpdatePresenter presenter) {
    instance.presenter = presenter;
  }
}
