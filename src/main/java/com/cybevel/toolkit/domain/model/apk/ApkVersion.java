/*
 * Version details of an APK, built on the success-flag response. Because callSuper is true,
 * equality also compares the inherited success flag.
 */
package com.cybevel.toolkit.domain.model.apk;

import com.cybevel.toolkit.domain.model.ToolkitResponse;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ApkVersion extends ToolkitResponse {

    private int packageDaysTolerance;
    private int versionCode;
    private String versionName;
    private Date packageMandatoryVersionDate;

}
