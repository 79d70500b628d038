/*
 * Loads the device type list from the repository and can narrow it with a filter. execute stores
 * the filter before starting the base interactor, and buildUseCaseObservable chooses its path from
 * that filter. With no filter, the repository stream is returned unchanged. Otherwise the list is
 * split into items, filtered, and collected back into one list.
 */
package com.cybevel.toolkit.domain.features.devices;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.devices.filter.DeviceFilter;
import com.cybevel.toolkit.domain.features.devices.filter.TaximeterTypeFilter;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.repository.DevicesRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class DevicesUseCase extends Interactor {

    DevicesRepository repository;
    private DeviceFilter deviceFilter;

    @Inject
    public DevicesUseCase(ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread,
                          DevicesRepository repository) {
        super(threadExecutor, postExecutionThread);

        this.repository = repository;
    }

    public void execute(Subscriber subscriber, DeviceFilter deviceFilter) {
        this.deviceFilter = deviceFilter;
        super.execute(subscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {

        if (deviceFilter == null) {

            return repository.getDeviceTypesList();
        } else {

            return repository.getDeviceTypesList()
                    .flatMap(Observable::from)
                    .filter(response -> {

                        // Only a TaximeterTypeFilter narrows the list: an entry passes when its
                        // description equals the filter's. For example, entries described "A",
                        // "B", "A" with filter "A" give a two-item list.
                        if (deviceFilter instanceof TaximeterTypeFilter) {

                            return response.getDescription().equals(
                                    ((TaximeterTypeFilter) deviceFilter).getTaximeterDescription()
                            );
                        } else {

                            // Any other filter type, including a plain DeviceFilter, keeps every
                            // entry.
                            return Boolean.TRUE;
                        }
                    }).toList();
        }
    }
}
