/*
 * Adapts the TK10 data source to the domain repository interface, returning the data source's
 * Observable with every emitted DTO mapped into a domain model by a fresh mapper. Only the
 * injected data source is held, and no request runs until the returned Observable is subscribed.
 */
package com.cybevel.toolkit.data.repository.register_tk10;

import com.cybevel.toolkit.data.repository.register_tk10.datasource.RegisterTK10DataSource;
import com.cybevel.toolkit.data.repository.register_tk10.mapper.RegisterTK10DataMapper;
import com.cybevel.toolkit.data.repository.register_tk10.mapper.TK10WorkshopListDataMapper;
import com.cybevel.toolkit.domain.model.register_tk10.CheckTK10WorkshopListResponse;
import com.cybevel.toolkit.domain.model.register_tk10.RegisterTK10Response;
import com.cybevel.toolkit.domain.repository.RegisterTK10Repository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class RegisterTK10DataRepository implements RegisterTK10Repository {

    private final RegisterTK10DataSource dataSource;

    @Inject
    public RegisterTK10DataRepository(RegisterTK10DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Observable<List<CheckTK10WorkshopListResponse>> checkTK10WorkshopList() {
        // A null DTO, a null data list or a null element makes the list mapper throw inside map,
        // which RxJava delivers to subscribers as onError.
        return dataSource.getTK10WorkshopList().map(data -> new TK10WorkshopListDataMapper().dataToModel(data));
    }

    @Override
    public Observable<RegisterTK10Response> registerTK10(String tk10Code, int downloadLimit) {
        // A null DTO still maps to an empty response object rather than an error.
        return dataSource.registerTK10(tk10Code, downloadLimit).map(data -> new RegisterTK10DataMapper().dataToModel(data));
    }
}
