/*
 * Fetches a tariff file list from the tariff repository for a list of taximeter ids and one area
 * id. execute stores both values in fields before handing the subscriber to the base class. The
 * repository call is deferred, so it reads those fields at subscription.
 */
package com.cybevel.toolkit.domain.features.tariff;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.repository.TariffRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetTariffFileListUseCase extends Interactor {

    private final TariffRepository tariffRepository;

    /**
     * The list reference is stored as given, so changes the caller makes to it before subscription
     * reach the repository call.
     */
    private List<Integer> idTaximeter;
    private int idArea;

    @Inject
    protected GetTariffFileListUseCase(ThreadExecutor useCaseThreadExecutor, PostExecutionThread postExecutionThread, TariffRepository tariffRepository) {
        super(useCaseThreadExecutor, postExecutionThread);
        this.tariffRepository = tariffRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return Observable.defer(() -> tariffRepository.getTariffFileList(idTaximeter, idArea));
    }

    public void execute(List<Integer> idTaximeter, int idArea , DefaultSubscriber useCaseResponseSubscriber){
        this.idTaximeter = idTaximeter;
        this.idArea = idArea;
        super.execute(useCaseResponseSubscriber);
    }
}
