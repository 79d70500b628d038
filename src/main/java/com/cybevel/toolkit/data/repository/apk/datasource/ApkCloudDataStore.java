/*
 * Fetches the latest published version details and the package download from the toolkit server,
 * through the API client that ToolkitApiFactory supplies.
 */
package com.cybevel.toolkit.data.repository.apk.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;
import com.cybevel.toolkit.data.net.apk_version.response.ApkVersionResponseDto;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

public class ApkCloudDataStore {

    private final ToolkitApiFactory toolkitApiFactory;

    @Inject
    public ApkCloudDataStore(ToolkitApiFactory toolkitApiFactory) {
        this.toolkitApiFactory = toolkitApiFactory;
    }

    public Observable<ApkVersionResponseDto> getApkVersion() {
        // A client is requested from the factory on every call instead of being kept in a field.
        return this.toolkitApiFactory.createToolkitApi().getToolkitApkVersion();
    }

    public Observable<Response<ResponseBody>> downloadToolkitApk() {
        // Returns the whole Retrofit response, so the caller gets the status and headers along
        // with the body.
        return this.toolkitApiFactory.createToolkitApi().downloadToolkitApk();
    }
}
