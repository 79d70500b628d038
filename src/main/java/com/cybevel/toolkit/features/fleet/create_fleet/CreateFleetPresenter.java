/*
 * Sends the fleet, driver and car fields to CreateFleetUseCase and drives the fragment's loading
 * state. creatNewFleet packs the form values into one CreateFleetRequest and starts the use case
 * with a new CreatingFleetSubscriber. The subscriber's callbacks hide loading, and on a response
 * they tell the fragment the fleet was created. The lifecycle hooks hold no work.
 */
package com.cybevel.toolkit.features.fleet.create_fleet;

import com.cybevel.toolkit.domain.features.fleet.create_fleet.CreateFleetUseCase;
import com.cybevel.toolkit.domain.model.fleet.create_fleet.CreateFleetRequest;
import com.cybevel.toolkit.domain.model.fleet.create_fleet.CreateFleetResponse;
import com.cybevel.toolkit.domain.model.fleet.create_fleet.Street;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;

import javax.inject.Inject;

public class CreateFleetPresenter extends Presenter<CreateFleetFragment> {

  CreateFleetUseCase createFleetUseCase;

  @Inject public CreateFleetPresenter(CreateFleetUseCase createFleetUseCase) {
    this.createFleetUseCase = createFleetUseCase;
  }

  @Override protected void initialize() {

  }

  public void creatNewFleet(int radioTaxiId, int configId, Street street, String zipCode, String neighborhood, String state, String city, String companyPhone, String taxId,
                            String driverFirstName, String driverLastName, String driverEmail, String driverPhone,
                            String carModel, String carPlate, String carBrand, String carColor, int startKm, int userId) {

    // Arguments reach CreateFleetRequest by position in this order, so swapping two String
    // parameters on either side would silently swap their values.
    createFleetUseCase.createFleet(new CreateFleetRequest(radioTaxiId, configId, street, zipCode, neighborhood, state, city, companyPhone, taxId,
            driverFirstName, driverLastName, driverEmail, driverPhone,
            carModel, carPlate, carBrand, carColor, startKm, userId)
            , new CreatingFleetSubscriber());
    // Loading is shown after the call has started, and each subscriber callback hides it.
    getView().showLoading();
  }

  @Override public void destroy() {

  }

  @Override public void resume() {

  }

  @Override public void pause() {

  }

  private class CreatingFleetSubscriber extends DefaultSubscriber<CreateFleetResponse> {

    @Override public void onCompleted() {
      super.onCompleted();
      getView().hideLoading();
    }

    @Override public void onError(Throwable e) {
      super.onError(e);
      IfacLogger.d("CreateFleetPresenter", "onError: error -- " + e);
      getView().hideLoading();
    }

    /**
     * On success, hideLoading runs here and again in onCompleted, so the fragment's hideLoading
     * must tolerate a repeat call.
     */
    @Override public void onNext(CreateFleetResponse createFleetResponse) {
      super.onNext(createFleetResponse);
      IfacLogger.d("CreateFleetPresenter", "onNext: response -- " + createFleetResponse);
      getView().hideLoading();
      getView().fleetCreated();
    }
  }
}
