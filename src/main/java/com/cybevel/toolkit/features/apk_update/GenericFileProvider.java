/*
 * Subclasses FileProvider without overriding anything, so it behaves exactly as FileProvider.
 */
package com.cybevel.toolkit.features.apk_update;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
