/*
 * Gives the repository its network calls for TK10: each method asks the API factory for a client
 * and returns that client's Observable unchanged, leaving DTO mapping to the caller.
 */
package com.cybevel.toolkit.data.repository.register_tk10.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;
import com.cybevel.toolkit.data.net.register_tk10.CheckTK10WorkshopListResponseDto;
import com.cybevel.toolkit.data.net.register_tk10.RegisterTK10ResponseDto;

import javax.inject.Inject;

import rx.Observable;

public class RegisterTK10DataSource {

    private final ToolkitApiFactory toolkitApiFactory;

    @Inject
    public RegisterTK10DataSource(ToolkitApiFactory toolkitApiFactory) {
        this.toolkitApiFactory = toolkitApiFactory;
    }

    public Observable<CheckTK10WorkshopListResponseDto> getTK10WorkshopList() {
        // createToolkitApi is called on every request; this class keeps no client of its own.
        return toolkitApiFactory.createToolkitApi().getTK10WorkshopList();
    }

    public Observable<RegisterTK10ResponseDto> registerTK10(String tk10Code, int downloadLimit) {
        // Code and limit are passed to the client exactly as given, with no range or null checks
        // here.
        return toolkitApiFactory.createToolkitApi().registerTK10(tk10Code, downloadLimit);
    }
}
