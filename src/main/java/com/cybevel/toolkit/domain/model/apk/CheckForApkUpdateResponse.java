/*
 * Result of an update check, holding a numeric response code and the remote and installed
 * versions. An update counts as needed only for codes 2 and 3.
 */
package com.cybevel.toolkit.domain.model.apk;

import com.cybevel.toolkit.domain.model.ToolkitResponse;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Setter;

@Data
@EqualsAndHashCode(callSuper = true)
public class CheckForApkUpdateResponse extends ToolkitResponse {

    private int response;
    private ApkVersion remoteApkVersion;
    private ApkVersion installedApkVersion;
    /**
     * Lombok generates only a getter for this field.
     */
    @Setter(AccessLevel.NONE)
    private int daysUntilUpdateMandatory;

    public boolean isUpdateNeeded(){
        return response == 2 || response == 3;
    }

}
