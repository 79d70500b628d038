/*
 * A ToolkitResponse that also holds the File produced by downloadToolkitApkFile; callSuper makes
 * equals/hashCode include the superclass fields too.
 */
package com.cybevel.toolkit.domain.features.apk_update;

import com.cybevel.toolkit.domain.model.ToolkitResponse;

import java.io.File;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class ApkFile extends ToolkitResponse {
    private File file;
}
