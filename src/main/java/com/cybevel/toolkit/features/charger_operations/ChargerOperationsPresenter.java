/*
 * Drives the charger operations dialog by running domain use cases and turning their results into
 * view calls. initialize starts watching the charger connection. Most public methods start one use
 * case whose private subscriber reacts to onNext, onCompleted or onError by showing an option,
 * dialog, snack bar or error. showRepairOptioIfNeeded is the synchronous exception: it combines
 * the cached user session with the taximeter model. destroy unsubscribes and nulls the use cases,
 * so the use-case methods must not run after it.
 */
package com.cybevel.toolkit.features.charger_operations;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.features.charger.ChargerConnectionStatusUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerDeleteTaximeterTotalizatorsUseCase;
import com.cybevel.toolkit.domain.features.check_if_can_load_tariff.CheckSealUseCase;
import com.cybevel.toolkit.domain.features.load_tariff_to_txm.LoadTariffToTaximeterUseCase;
import com.cybevel.toolkit.domain.features.session_params.GetSessionParamsFromStorageUseCase;
import com.cybevel.toolkit.domain.model.equipment.Equipment;
import com.cybevel.toolkit.domain.model.equipment.Taximeter;
import com.cybevel.toolkit.domain.model.session_params.SessionParams;
import com.cybevel.toolkit.domain.repository.AppCacheRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;

import javax.inject.Inject;

public class ChargerOperationsPresenter extends Presenter<ChargerOperationsDialog> {

  private static final String TAG = "ChargerOperationsPresenter";
  /**
   * These fields are package-private and the constructor leaves them null.
   * ChargerOperationsPresenter_MembersInjector assigns them directly, and that must happen before
   * initialize.
   */
  @Inject ChargerConnectionStatusUseCase chargerConnectionStatusUseCase;
  @Inject ChargerDeleteTaximeterTotalizatorsUseCase chargerDeleteTaximeterTotalizatorsUseCase;
  @Inject LoadTariffToTaximeterUseCase loadTariffToTaximeterUseCase;
  @Inject GetSessionParamsFromStorageUseCase getSessionParamsFromStorageUseCase;
  @Inject CheckSealUseCase checkSealUseCase;
  @Inject AppCacheRepository appCacheRepository;

  @Inject
  public ChargerOperationsPresenter() {
  }

  /**
   * The watch's subscriber calls chargerDisconnected only on a false value, meaning the charger is
   * not present on USB. A true value is ignored.
   */
  @Override protected void initialize() {
    chargerConnectionStatusUseCase.execute(new ChargerConnectionStatusUseCaseSubscriber());

    IfacLogger.d(TAG, "!!! ChargerPresenter started!");
  }

  @Override public void pause() {

  }

  @Override public void resume() {

  }

  /**
   * Starts the load, then shows the progress indicator. The subscriber hides it again on both
   * completion and error.
   */
  public void startLoadingTariff() {
    loadTariffToTaximeterUseCase.execute(new LoadTariffToTaximeterUseCaseSubscriber());
    getView().showLoadingTariff();
  }

  public void deleteTaximeterTotalizators() {
    chargerDeleteTaximeterTotalizatorsUseCase.execute(new ChargerDeleteTaximeterTotalizatorsUseCaseSubscriber());
  }

  /**
   * The result arrives in GetSessionParamsFromStorageUseCaseSubscriber. The option appears only
   * when the stored params allow a serial number change; otherwise nothing changes.
   */
  public void showChangeSerialNumberIfNeeded() {
    getSessionParamsFromStorageUseCase.execute(new GetSessionParamsFromStorageUseCaseSubscriber());
  }

  /**
   * The repair option is shown only when both conditions hold. For example, a development user
   * with null equipment gets false and sees nothing. getUserSession is read before equipment is
   * checked, so a cached session must exist even when equipment is null.
   */
  public void showRepairOptioIfNeeded(Equipment equipment) {
    boolean isUserDevelopmentUser = appCacheRepository.getUserSession().isDevelopmentUser();
    IfacLogger.d(TAG, "showRepairTaximeterOption isDevUser: " + isUserDevelopmentUser);

    if(taximeterSupportsRepairOptions(equipment) && isUserDevelopmentUser) {
      view.showRepairOption();
    }
  }

  /**
   * Returns false for null equipment or a null taximeter, logging which one was missing. It
   * returns true only for the TX80 and TX80U1 checks at the end.
   */
  private boolean taximeterSupportsRepairOptions(Equipment equipment) {
    if(equipment == null) {
      IfacLogger.d(TAG, "taximeterSupportsRepairOptions: NULL EQUIPMENT");
      return false;
    }

    Taximeter taximeter = equipment.getTaximeter();
    if(taximeter == null) {
      IfacLogger.d(TAG, "taximeterSupportsRepairOptions: NULL TAXIMETER");
      return false;
    }

    return taximeter.isTX80() || taximeter.isTX80U1();
  }

  /**
   * The seal check decides the outcome: true opens the date and time dialog, while false or an
   * error shows the seal error.
   */
  public void checkIfCanChangeDateAndTime() {
    checkSealUseCase.execute(new CheckSealUseCaseSubscriber());
  }

  /**
   * appCacheRepository is left set because it has no subscription to cancel. Calling
   * startLoadingTariff, deleteTaximeterTotalizators, showChangeSerialNumberIfNeeded or
   * checkIfCanChangeDateAndTime after this throws NullPointerException.
   */
  @Override public void destroy() {
    chargerConnectionStatusUseCase.unsubscribe();
    chargerConnectionStatusUseCase = null;

    chargerDeleteTaximeterTotalizatorsUseCase.unsubscribe();
    chargerDeleteTaximeterTotalizatorsUseCase = null;

    loadTariffToTaximeterUseCase.unsubscribe();
    loadTariffToTaximeterUseCase = null;

    getSessionParamsFromStorageUseCase.unsubscribe();
    getSessionParamsFromStorageUseCase = null;

    checkSealUseCase.unsubscribe();
    checkSealUseCase = null;
  }

  // == Private classes
  private class LoadTariffToTaximeterUseCaseSubscriber extends DefaultSubscriber<Boolean> {

    /**
     * A successful finish hides the indicator first and then shows the tariff-loaded alert.
     */
    @Override public void onCompleted() {
      super.onCompleted();

      IfacLogger.d(TAG, " >>> LoadTariffToTaximeter - OnCompleted() ");
      getView().hideLoadingTariff();
      getView().showAlertDialogTariffLoaded();
    }

    /**
     * The indicator is hidden before delegating to the base class, so the view is not left in the
     * loading state on failure.
     */
    @Override public void onError(Throwable e) {
      IfacLogger.d(TAG, " >>> LoadTariffToTaximeter - OnError() - " + e.getLocalizedMessage());

      getView().hideLoadingTariff();
      super.onError(e);
    }

    /**
     * A true value calls endingTariffLoad. False does nothing, and the indicator stays up until
     * onCompleted or onError.
     */
    @Override public void onNext(Boolean isLoading) {
      IfacLogger.d(TAG, " >>> LoadTariffToTaximeter - onNext() - " + isLoading);
      super.onNext(isLoading);

      if(isLoading) {
        getView().endingTariffLoad();
      }
    }
  }

  private class ChargerConnectionStatusUseCaseSubscriber extends DefaultSubscriber<Boolean> {

    @Override public void onNext(Boolean chargerIsPresentInUsb) {

      if(!chargerIsPresentInUsb) {
        view.chargerDisconnected();
      }
    }
  }

  private class ChargerDeleteTaximeterTotalizatorsUseCaseSubscriber extends DefaultSubscriber<Boolean> {

    @Override
    public void onNext(Boolean deletedTotalizators) {
      // Maps the result to one of two snack bar messages taken from string resources.
      if(deletedTotalizators) {
        view.showSnackBar(view.getString(R.string.delete_totalizators_success));
      } else {
        view.showSnackBar(view.getString(R.string.delete_totalizators_error));
      }
    }
  }

  private final class GetSessionParamsFromStorageUseCaseSubscriber extends DefaultSubscriber<SessionParams> {

    @Override
    public void onNext(SessionParams sessionParams) {
      super.onNext(sessionParams);
      if(sessionParams.getCanChangeSerialNumber()) {
        view.showChangeSerialNumberOption();
      }
    }
  }

  private final class CheckSealUseCaseSubscriber extends DefaultSubscriber<Boolean> {

    @Override public void onCompleted() {
      super.onCompleted();

    }

    /**
     * An error is treated like a failed check, so date and time can only be changed when the check
     * emits true.
     */
    @Override public void onError(Throwable e) {
      super.onError(e);
      view.showSealError();
    }

    @Override public void onNext(Boolean b) {
      super.onNext(b);
      if(b) {
        view.showChangeTaximeterHourAndDateDialog();
      } else {
        view.showSealError();
      }
    }
  }
}
