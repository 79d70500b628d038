/*
 * Connects the sync screen to the domain layer. Each public request method runs one injected use
 * case with a subscriber, and that subscriber's onNext maps the result and passes it to the
 * attached view. Area lists from both the configuration request and the tariff request go to the
 * same view method, while a tariff download only logs its outcome. The lifecycle overrides do
 * nothing.
 */
package com.cybevel.toolkit.features.tk10.sync_tk10_files_with_server;

import com.cybevel.toolkit.domain.features.configuration.GetConfigurationFileListUseCase;
import com.cybevel.toolkit.domain.features.tariff.GetTariffFileListUseCase;
import com.cybevel.toolkit.domain.features.tariff_bluetooth_load.TariffBluetoothLoadUseCase;
import com.cybevel.toolkit.domain.features.workshop_areas_info.GetUserConfigurationAreasUseCase;
import com.cybevel.toolkit.domain.features.workshop_areas_info.GetUserTariffAreasUseCase;
import com.cybevel.toolkit.domain.model.user_info.Areas;
import com.cybevel.toolkit.domain.model.workshop.ConfigurationFileInfo;
import com.cybevel.toolkit.domain.model.workshop.TariffFileInfo;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.mapper.SyncTK10ConfigurationFileMapper;
import com.cybevel.toolkit.mapper.SyncTK10TariffFileMapper;
import com.cybevel.toolkit.model.SyncTK10TariffWithServerFileModel;
import com.cybevel.toolkit.presenter.Presenter;

import java.util.List;

import javax.inject.Inject;

public class SyncTK10FilesWithServerPresenter extends Presenter<SyncTK10FilesWithServerActivity> {

    /**
     * The use case fields are set from outside after construction. Each request method
     * dereferences its use case, so injection must finish before the first call.
     */
    @Inject
    GetUserConfigurationAreasUseCase getUserConfigurationAreasUseCase;

    @Inject
    GetUserTariffAreasUseCase getUserTariffAreasUseCase;

    @Inject
    GetConfigurationFileListUseCase getConfigurationFileListUseCase;

    @Inject
    GetTariffFileListUseCase getTariffFileListUseCase;

    @Inject
    TariffBluetoothLoadUseCase tariffBluetoothLoadUseCase;

    /**
     * Only getUserTariffAreas uses this field, replacing it with a fresh subscriber on every call.
     * getUserConfigurationAreas passes a new instance of its own instead.
     */
    GetUserAreasUseCaseSubscriber getUserAreasUseCaseSubscriber = new GetUserAreasUseCaseSubscriber();

    @Inject
    public SyncTK10FilesWithServerPresenter() {

    }

    @Override
    protected void initialize() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }


    public void getUserConfigurationAreas() {

        getUserConfigurationAreasUseCase.execute(new GetUserAreasUseCaseSubscriber());
    }

    /**
     * Both the area id list and deviceId are passed to the use case unchanged.
     */
    public void getTariffFileList(List<Integer> areaId, int deviceId) {

        getTariffFileListUseCase.execute(areaId, deviceId, new GetTariffFileListUseCaseSubscriber());
    }

    public void getUserTariffAreas() {
        getUserAreasUseCaseSubscriber = null;
        getUserAreasUseCaseSubscriber = new GetUserAreasUseCaseSubscriber();
        getUserTariffAreasUseCase.execute(getUserAreasUseCaseSubscriber);
    }


    public void getConfigurationFileList() {

        getConfigurationFileListUseCase.execute(new GetConfigurationFileListUseCaseSubscriber());
    }

    public void downloadTariff(String macAddress, SyncTK10TariffWithServerFileModel tariffFile, String pathToFile, String tableName) {

        IfacLogger.d("SynkTK10FilesPresenter", "downloadTariff -- EXECUTE!");
        // Only the device type id is taken from tariffFile; the address, path and table name are
        // passed as given. The subscriber only logs the result.
        tariffBluetoothLoadUseCase.execute(macAddress, tariffFile.getDeviceTypeId(), pathToFile, tableName, new TariffBluetoothLoadUseCaseSubscriber());
    }

    /**
     * Logs each event and then defers to DefaultSubscriber; nothing from the download reaches the
     * view.
     */
    private class TariffBluetoothLoadUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {

            IfacLogger.d("SynkTK10FilesPresenter", "downloadTariff . COMPLETED");
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {

            IfacLogger.d("SynkTK10FilesPresenter", "downloadTariff . ERROR + " + e.getLocalizedMessage());
            super.onError(e);
        }

        @Override
        public void onNext(Boolean aBoolean) {

            IfacLogger.d("SynkTK10FilesPresenter", "downloadTariff . NEXT + " + aBoolean);
            super.onNext(aBoolean);
        }
    }

    private class GetTariffFileListUseCaseSubscriber extends DefaultSubscriber<List<TariffFileInfo>> {

        @Override
        public void onCompleted() {

            IfacLogger.d("SynkTK10FilesPresenter", "OnCOmpleted!");
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {

            IfacLogger.d("SynkTK10FilesPresenter", "OnError! " + e.getLocalizedMessage());
            super.onError(e);
        }

        @Override
        public void onNext(List<TariffFileInfo> tariffFileInfoList) {

            // The base handling runs first. Then the list is mapped to view models and handed to
            // view.loadTariffFileList.
            super.onNext(tariffFileInfoList);
            view.loadTariffFileList(new SyncTK10TariffFileMapper().dataToModel(tariffFileInfoList));
        }
    }


    private final class GetConfigurationFileListUseCaseSubscriber extends DefaultSubscriber<List<ConfigurationFileInfo>> {

        @Override
        public void onCompleted() {

            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {

            super.onError(e);
        }

        @Override
        public void onNext(List<ConfigurationFileInfo> configurationFileInfos) {

            super.onNext(configurationFileInfos);
            // Same order as the tariff list: base handling first, then the mapped configuration
            // models go to the view.
            view.loadConfigurations(new SyncTK10ConfigurationFileMapper().dataToModel(configurationFileInfos));
        }
    }

    /**
     * This subscriber is shared by both area requests, so the view cannot tell whether the areas
     * it receives came from the configuration query or the tariff query.
     */
    private final class GetUserAreasUseCaseSubscriber extends DefaultSubscriber<Areas> {

        @Override
        public void onCompleted() {

            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {

            super.onError(e);
        }

        @Override
        public void onNext(Areas areas) {

            super.onNext(areas);
            // Only the inner list is passed on, not the Areas wrapper.
            view.loadUserAreas(areas.getAreas());
        }
    }
}
