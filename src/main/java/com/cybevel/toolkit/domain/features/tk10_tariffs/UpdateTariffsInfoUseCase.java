/*
 * Brings the tariff files of a TK10 folder tree into line with the server's state for their tariff
 * codes. execute stores the folder and strategies, then starts the inherited execution;
 * buildUseCaseObservable gathers each file's code, fetches server states, and for every matching
 * file copies description, map state and tariff state (UPDATE_FIELDS) and/or lists it through
 * shouldDeleteTariff (DELETE_TARIFFS). Files are changed in place and returned with the deletion
 * list.
 */
package com.cybevel.toolkit.domain.features.tk10_tariffs;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.tk10.TK10File;
import com.cybevel.toolkit.domain.model.workshop.tariff.MapState;
import com.cybevel.toolkit.domain.model.workshop.tariff.ServerTariffInfo;
import com.cybevel.toolkit.domain.model.workshop.tariff.TariffState;
import com.cybevel.toolkit.domain.repository.TariffRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class UpdateTariffsInfoUseCase extends Interactor {
    private TariffRepository tariffRepository;
    /**
     * Set by the three-argument execute and read directly when the observable is built, so it must
     * be set first.
     */
    TK10File.TK10Folder rootFolder;
    private List<Strategy> strategies = new ArrayList<>();

    @Inject
    protected UpdateTariffsInfoUseCase(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       TariffRepository tariffRepository) {
        super(threadExecutor, postExecutionThread);
        this.tariffRepository = tariffRepository;
    }

    public void execute(TK10File.TK10Folder rootFolder, DefaultSubscriber defaultSubscriber, Strategy... strategies) {
        this.rootFolder = rootFolder;
        // With no strategies passed, neither branch runs: files stay unchanged and the deletion
        // list is empty.
        this.strategies = new ArrayList<>(Arrays.asList(strategies));

        super.execute(defaultSubscriber);
    }

    @Override
    protected Observable<UpdateTariffsInfoResult> buildUseCaseObservable() {
        // One code per tariff file; duplicates are kept, so two files sharing a code send it
        // twice.
        List<TK10File.TK10TariffFile> allTariffFiles = rootFolder.getAllTariffFiles();
        ArrayList<Integer> tariffCodes = new ArrayList<>();
        ArrayList<TK10File> filesToDelete = new ArrayList<>();
        // With no tariff files the repository is skipped and the result comes back at once with an
        // empty deletion list.
        if (allTariffFiles.isEmpty()) {
            return Observable.just(new UpdateTariffsInfoResult(rootFolder, filesToDelete));
        }

        for (TK10File.TK10TariffFile tariffFile : allTariffFiles) {
            tariffCodes.add(tariffFile.getTariffCode());
        }

        // filesToDelete is created outside map, so if the repository emits more than once, every
        // emission adds to and returns the same list.
        return tariffRepository.getTariffStateList(tariffCodes).map(tariffStateList -> {
            for (ServerTariffInfo serverInfo : tariffStateList) {
                // Every file with the server's code is visited, so one server entry can update or
                // mark several files; the code is cast to int for the lookup.
                for (TK10File.TK10TariffFile tariffFile : rootFolder.findTariffListByCode((int) serverInfo.getTariffCode())) {
                    if (strategies.contains(Strategy.UPDATE_FIELDS)) {
                        //Descripción
                        if (!tariffFile.getDescription().equals(serverInfo.getDescription())) {
                            IfacLogger.d("UpdateTariffsInfoUseCase", "UpdateTariffsInfoUseCase: update description for tariff " + tariffFile.getFullPath() + ". New description -> " + serverInfo.getDescription());
                            tariffFile.setDescription(serverInfo.getDescription());
                        }

                        //Map State
                        if (!tariffFile.getMapState().equals(serverInfo.getMapState())) {
                            IfacLogger.d("UpdateTariffsInfoUseCase", "UpdateTariffsInfoUseCase: update Map state for tariff file " + tariffFile.getFullPath() + ". New map state -> " + serverInfo.getMapState());
                            tariffFile.setMapState(serverInfo.getMapState());
                        }

                        //Tariff State
                        if (!tariffFile.getTariffState().equals((serverInfo.getTariffState()))) {
                            IfacLogger.d("UpdateTariffsInfoUseCase", "UpdateTariffsInfoUseCase: update Tariff state for tariff " + tariffFile.getFullPath() + ". Tariff tariff state -> " + serverInfo.getTariffState());
                            tariffFile.setTariffState(serverInfo.getTariffState());
                        }
                    }

                    //Borrado
                    if (strategies.contains(Strategy.DELETE_TARIFFS)) {
                        if (shouldDeleteTariff(tariffFile, serverInfo)) {
                            filesToDelete.add(tariffFile);
                        }
                    }
                }
            }
            return new UpdateTariffsInfoResult(rootFolder, filesToDelete);
        });
    }

    /**
     * Checks in order and stops at the first hit, logging its reason: tariff state not ACTIVE, map
     * state MAP_INACTIVE, then a server date later than the file's. Example: an ACTIVE tariff
     * whose map state is not MAP_INACTIVE and whose server date is a day after the file's is
     * deleted; with equal dates it is kept, since after is strict.
     */
    private boolean shouldDeleteTariff(TK10File.TK10TariffFile tariffFile, ServerTariffInfo serverInfo) {
        if (serverInfo.getTariffState() != TariffState.ACTIVE) {
            IfacLogger.d("UpdateTariffsInfoUseCase", "shouldDeleteTariff: " + tariffFile.getFullPath() + " MARKED FOR DELETION -> TARIFF STATE != ACTIVE");
            return true;
        }

        if (serverInfo.getMapState() == MapState.MAP_INACTIVE) {
            IfacLogger.d("UpdateTariffsInfoUseCase", "shouldDeleteTariff: " + tariffFile.getFullPath() + " MARKED FOR DELETION -> MAP STATE == INACTIVE");
            return true;
        }

        if (serverInfo.getDate().after(tariffFile.getDate())) {
            IfacLogger.d("UpdateTariffsInfoUseCase", "shouldDeleteTariff: " + tariffFile.getFullPath() + " MARKED FOR DELETION -> " +
                    "TARIFF DOWNLOAD DATE IS OLDER THAN SERVER TARIFF CLOSE DATE");
            return true;
        }

        return false;
    }

    /**
     * Only membership is checked, so order and repeats in execute's arguments make no difference.
     */
    public enum Strategy {
        UPDATE_FIELDS, DELETE_TARIFFS
    }
}
