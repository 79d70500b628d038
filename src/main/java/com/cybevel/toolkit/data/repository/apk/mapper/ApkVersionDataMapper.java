/*
 * Turns an APK version server response into an ApkVersion domain model. A new ApkVersion is always
 * returned, and it is filled and marked successful only when the response and its nested version
 * data are both present.
 */
package com.cybevel.toolkit.data.repository.apk.mapper;

import com.cybevel.toolkit.data.net.apk_version.response.ApkVersionDto;
import com.cybevel.toolkit.data.net.apk_version.response.ApkVersionResponseDto;
import com.cybevel.toolkit.domain.model.apk.ApkVersion;
import com.cybevel.toolkit.domain.util.DateUtils;

import java.text.ParseException;

public class ApkVersionDataMapper {

    public ApkVersionDataMapper(){
    }

    public ApkVersion dataToModel(ApkVersionResponseDto apkVersionResponseDto){
        ApkVersion apkVersion = new ApkVersion();

        // Both a null response and one whose isSuccess() is false skip all copying.
        if(apkVersionResponseDto != null && apkVersionResponseDto.isSuccess()){
            ApkVersionDto apkVersionDto = apkVersionResponseDto.getApkVersionDto();

            if(apkVersionDto != null){
                apkVersion.setPackageDaysTolerance(apkVersionDto.getPackageDaysTolerance());
                // The package sequence becomes the version code and the package version becomes
                // the version name.
                apkVersion.setVersionCode(apkVersionDto.getPackageSequence());
                apkVersion.setVersionName(apkVersionDto.getPackageVersion());

                try {
                    apkVersion.setPackageMandatoryVersionDate(
                            DateUtils.getDateFromString(apkVersionDto.getPackageMandatoryVersionDate()));
                } catch (ParseException e) {
                    // An unparseable mandatory date leaves the date null but still lets the model
                    // be marked successful below.
                    apkVersion.setPackageMandatoryVersionDate(null);
                }


                apkVersion.setSuccess(true);
            }


        }

        return apkVersion;
    }
}
