/*
 * Sends a recording registration, given as a JSON body and a signature key, through
 * RegisterRecordingToTxmRepository. execute stores both strings and passes the raw subscriber to
 * the Interactor base. buildUseCaseObservable wraps the repository call in Observable.defer.
 */
package com.cybevel.toolkit.domain.features.register_recording_to_txm;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.repository.RegisterRecordingToTxmRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class RegisterRecordingToTxmUseCase extends Interactor {

  /**
   * Both strings are shared by every run of this instance and are replaced on each execute call.
   */
  String jsonBody;
  String signatureKey;
  RegisterRecordingToTxmRepository registerRecordingToTxmRepository;

  @Inject
  protected RegisterRecordingToTxmUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      RegisterRecordingToTxmRepository registerRecordingToTxmRepository) {
    super(threadExecutor, postExecutionThread);
    this.registerRecordingToTxmRepository = registerRecordingToTxmRepository;
  }

  public void execute(String jsonBody, String signatureKey, Subscriber registerProgramDefaultSubscriber) {
    this.jsonBody = jsonBody;
    this.signatureKey = signatureKey;
    super.execute(registerProgramDefaultSubscriber);
  }

  @Override
  protected Observable buildUseCaseObservable() {
    // defer postpones the repository call until subscription, so it uses whatever jsonBody and
    // signatureKey hold at that moment.
    return Observable.defer(() -> {
      return this.registerRecordingToTxmRepository.registerRecordingToTxm(jsonBody, signatureKey);
    });
  }
}
