/*
 * Serves area lists to the domain layer by fetching them from AreasCloudDataStore and mapping each
 * response into an Areas model. Configuration areas and tariff areas come from separate remote
 * calls but share one mapper, since both calls return UserAreasResponseDto. The class is a
 * singleton under injection, so that one instance holds the single store it was built with.
 */
package com.cybevel.toolkit.data.repository.areas;

import com.cybevel.toolkit.data.repository.areas.datasource.AreasCloudDataStore;
import com.cybevel.toolkit.data.repository.areas.mapper.AreasDataMapper;
import com.cybevel.toolkit.domain.model.user_info.Areas;
import com.cybevel.toolkit.domain.repository.AreasRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class AreasDataRepository implements AreasRepository {

    private final AreasCloudDataStore areasCloudDataStore;

    @Inject
    public AreasDataRepository(
            AreasCloudDataStore areasCloudDataStore) {

        this.areasCloudDataStore = areasCloudDataStore;
    }

    @Override
    public Observable<Areas> getConfigurationAreas() {

        // A new mapper is made for each emitted response. The mapper has no fields, so this costs
        // only an allocation.
        return this.areasCloudDataStore.getUserConfigurationAreas()
                .map(userAreasResponseDto -> new AreasDataMapper().dataToModel(userAreasResponseDto));
    }

    @Override
    public Observable<Areas> getTariffAreas() {

        return this.areasCloudDataStore.getUserTariffAreas()
                .map(userTariffResponseDto -> new AreasDataMapper().dataToModel(userTariffResponseDto));
    }
}
