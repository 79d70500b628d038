/*
 * Runs device registration as a use case. The caller passes a RegisterDeviceRequest and a
 * subscriber to execute, which keeps the request in a field and hands the subscriber to the
 * Interactor base class. buildUseCaseObservable then asks the repository to register that stored
 * request.
 */
package com.cybevel.toolkit.domain.features.register_device;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.register_device.RegisterDeviceRequest;
import com.cybevel.toolkit.domain.model.register_device.RegisterDeviceResponse;
import com.cybevel.toolkit.domain.repository.RegisterDeviceRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class RegisterDeviceUseCase extends Interactor {

  private RegisterDeviceRepository registerDeviceRepository;
  /**
   * Holds only the most recent request, because each execute call overwrites it.
   */
  private RegisterDeviceRequest registerDeviceRequest;

  @Inject
  protected RegisterDeviceUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, RegisterDeviceRepository registerDeviceRepository) {
    super(threadExecutor, postExecutionThread);
    this.registerDeviceRepository = registerDeviceRepository;
  }

  //Esta funcion sobrecarga el metodo de la clase padre en la que le pasamos múltiples mensajes, en este caso un objeto con todos los parámetros
  public void execute(RegisterDeviceRequest registerDeviceRequest,
      DefaultSubscriber<RegisterDeviceResponse> registerDeviceResponseDefaultSubscriber) {
    // Stored before super.execute so that buildUseCaseObservable reads this call's request rather
    // than null or an earlier one.
    this.registerDeviceRequest = registerDeviceRequest;
    super.execute(registerDeviceResponseDefaultSubscriber);
  }

  @Override protected Observable<RegisterDeviceResponse> buildUseCaseObservable() {
    // The repository is called as soon as this method runs, not at subscription, so the request
    // field must already be set.
    return this.registerDeviceRepository.registerDevice(this.registerDeviceRequest);
  }
}
