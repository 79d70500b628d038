/*
 * Runs a three-page wizard that collects fleet, driver and car details and submits them as one new
 * fleet. A LockableViewPager shows pages from CreateFleetPagerAdapter. The Next button validates
 * the current page's EditText fields and copies their values into private cached fields, then
 * either advances or, on the last page, passes every cached value to the presenter. Back moves to
 * the previous page and refills it from the cache, or leaves for the fleet selection screen from
 * the first page. A shared error flag, reset on each validation pass, gates each save and each
 * page change.
 */
package com.cybevel.toolkit.features.fleet.create_fleet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.fleet.create_fleet.Street;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.IView;
import com.cybevel.toolkit.view.activity.RootActivity;
import com.cybevel.toolkit.view.fragment.RootFragment;

import javax.inject.Inject;

/**
 * Implements the adapter's Listener so the adapter can report, through onFinished, a page view
 * group whose inputs need binding and restoring.
 */
public class CreateFleetFragment extends RootFragment implements IView, CreateFleetPagerAdapter.Listener {

    @Inject
    CreateFleetPresenter presenter;

    @BindView(R.id.fleetViewPager)
    LockableViewPager viewPager;
    /**
     * Created in initializeViewPagerAdapter and asked for its current page layout each time inputs
     * are saved or restored.
     */
    CreateFleetPagerAdapter myAdapter;
    /**
     * Page view group last used for saving, restoring or binding; each of those steps overwrites
     * it.
     */
    public ViewGroup layout;
    /**
     * These EditText references are looked up from a page by fleetDetails, driverDetails or
     * carDetails and are replaced on each lookup. They stay null until their page has been bound.
     */
    public EditText companyId;
    public EditText radioTaxiId;
    public EditText fleetName;
    public EditText fleetTaxId;
    public EditText addressName;
    public EditText streetNum;
    public EditText postCode;
    public EditText provinceName;
    public EditText cityName;
    public EditText municipyName;
    public EditText cellphone;
    public EditText mobile;
    public EditText email;
    public EditText driverName;
    public EditText driverPw;
    public EditText foxtrotpw;
    public EditText license;
    public EditText licensePlate;
    public EditText brand;
    public EditText model;
    public EditText numPass;
    public EditText numBags;
    public EditText userSmartTd;
    public EditText pwSmartTd;
    /**
     * Cache of values from pages that passed validation; submission reads only these fields, never
     * the EditTexts directly.
     */
    private String sAddressName;
    private String sCityName;
    private String sMunicipyName;
    private String sProvinceName;
    private String sFleetName;
    private String sFleetTaxId;
    private String sStreetNum;
    private String sPostCode;
    private String sCellphone;
    private String sMobile;
    private String sEmail;
    private String sDriverName;
    private String sDriverPw;
    private String sFoxtrotPw;
    private String sUserSmartTd;
    private String sPwSmartTd;
    private String sLicense;
    private String sLicensePlate;
    private String sBrand;
    private String sModel;
    /**
     * Numeric inputs are parsed to int on save, and restoring writes them back with
     * String.valueOf, so 007 comes back as 7.
     */
    private int sCompanyId, sRadioTaxiId, sNumPass, sNumBags;
    /**
     * Set by any failed check during one saveCurrentLayoutInputs pass and reset at the start of
     * that pass, so it reflects only the latest validation.
     */
    private boolean error = false;
    /**
     * A page's save method sets its flag to true. restoreCurrentLayoutInputs refills a page only
     * when its flag is set, so an unsaved page stays as it is.
     */
    private boolean fleetDetailsSaved = false;
    private boolean driverDetailsSaved = false;
    private boolean carDetailsSaved = false;

    public static CreateFleetFragment newInstance() {
        return new CreateFleetFragment();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_create_fleet;
    }

    /**
     * Page indices run from 0 to 2. On pages 0 and 1, getItem(+1) is 1 or 2, which is below 3, so
     * the page is validated and the pager advances only if no error was raised. On page 2,
     * getItem(+1) is 3, so the last page is validated and, if it passes, the cached values of all
     * three pages are submitted.
     */
    @OnClick(R.id.btnNext)
    void btnNextClicked() {
        if (null != viewPager && getItem(+1) < 3) {
            saveCurrentLayoutInputs();
            if (!error) {
                viewPager.setCurrentItem(getItem(+1), true);
            }

        } else if (getItem(+1) > 2) {
            // Last page: validate it and submit the whole fleet
            saveCurrentLayoutInputs();
            if (!error) {
                // Street is built from the cached address strings plus two zero float values; the
                // argument order must match the Street constructor's parameters.
                presenter.creatNewFleet(sCompanyId,
                                        sRadioTaxiId,
                                        new Street(sAddressName,
                                                   sStreetNum,
                                                   sProvinceName,
                                                   sCityName,
                                                   sCityName,
                                                   sMunicipyName,
                                                   sPostCode,
                                                   0f,
                                                   0f),
                                        sFleetName,
                                        sFleetTaxId,
                                        sCellphone,
                                        sMobile,
                                        sEmail,
                                        sDriverName,
                                        sDriverPw,
                                        sFoxtrotPw,
                                        sUserSmartTd,
                                        sPwSmartTd,
                                        sLicense,
                                        sLicensePlate,
                                        sBrand,
                                        sModel,
                                        sNumPass,
                                        sNumBags);
            }
        }
    }

    /**
     * On page 0, getItem(-1) is -1, so the only action is leaving for the fleet selection screen.
     * On page 1 or 2, getItem(-1) is 0 or 1, so the pager steps back one page and the page that is
     * now current is refilled from the cache. Nothing is saved on the way back, so edits on the
     * page being left are not copied into the cache.
     */
    @OnClick(R.id.btnBack)
    void btnBackClicked() {
        IfacLogger.d("CreateFleetFrag", "btnBackClicked: getItem(-1) == "+ getItem(-1) + " -- viewPager.getCurrentItem() -- " + viewPager.getCurrentItem());
        if (null != viewPager && viewPager.getCurrentItem() == 0) {
            presenter.getNavigator().gotoFleetSelectionFragment((RootActivity) getActivity());
        }
        if (null != viewPager && getItem(-1) > -1) {
            viewPager.setCurrentItem(getItem(-1), true);
            restoreCurrentLayoutInputs();
        }
        IfacLogger.d("CreateFleetFrag", "btnBackClicked: 222222 getItem(-1) == "+ getItem(-1) + " -- viewPager.getCurrentItem() -- " + viewPager.getCurrentItem());
    }

    /**
     * Gives an offset from the pager's current page; for example, on page 1 getItem(+1) is 2 and
     * getItem(-1) is 0. It reads the pager, so viewPager must be bound first.
     */
    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    /**
     * The presenter is wired before the adapter is attached, and the saved flags are cleared so
     * that no stale page values are restored into a fresh wizard.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initializeFragment(Bundle bundle) {

        initializePresenter();
        initializeViewPagerAdapter();
        resetSavedDetails();
        getActivity().setTitle("Create Fleet");

    }

    private void initializeViewPagerAdapter() {
        myAdapter = new CreateFleetPagerAdapter(getContext(), this);
        viewPager.setAdapter(myAdapter);

    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    void initializePresenter() {
        presenter.setView(this);
        presenter.start();
    }

    public void showLoading() {
        //TODO: Not Implemented
    }

    public void hideLoading() {
        //TODO: Not Implemented
    }

    /**
     * Returns to the fleet selection screen; the cast assumes the host activity is a RootActivity.
     */
    public void fleetCreated() {
        presenter.getNavigator().gotoFleetSelectionFragment((RootActivity) getActivity());
    }

    private void resetSavedDetails() {
        fleetDetailsSaved = false;
        driverDetailsSaved = false;
        carDetailsSaved = false;
    }

    /**
     * Shows one long toast per empty field, so a page with several empty fields queues several
     * toasts.
     */
    public void toastCurrentError(String toastMessage) {
        Toast.makeText(getContext(), "Please fill the '" + toastMessage + "' empty camp", Toast.LENGTH_LONG).show();
    }

    /**
     * Marks the pass as failed when the field is empty. It never clears error, so one empty field
     * is enough to block the save.
     */
    public void checkEditText(EditText inputText, String message) {
        IfacLogger.d("CreateFleetFrag", "checkEditText: editText " + inputText);
        if (inputText.getText().toString().isEmpty()) {
            error = true;
            toastCurrentError(message);
        }
    }

    /**
     * Skips empty text, which checkEditText already reports, and otherwise requires a value that
     * Integer.parseInt accepts. For example, 12 passes, while 12a or a number beyond int range
     * sets error. This keeps the parseInt calls in the save methods from throwing.
     */
    private void checkNumberText(EditText inputText, String message) {
        String text = inputText.getText().toString();
        if (text.isEmpty()) {
            return;
        }
        try {
            Integer.parseInt(text);
        } catch (NumberFormatException e) {
            error = true;
            Toast.makeText(getContext(), "Please enter a valid number in '" + message + "'", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads the adapter's current layout and dispatches on its id: it binds that page's EditTexts,
     * runs the page's checks, then saves into the cache only if no check failed. A layout whose id
     * matches none of the three cases leaves error false and saves nothing.
     */
    public void saveCurrentLayoutInputs() {
        error = false;
        layout = myAdapter.getCurrentLayout();
        IfacLogger.d("CreateFleetFrag", "getLayoutItems: layout -- " + layout);
        switch (layout.getId()) {
            case R.id.fleetCreatingFleet:
                fleetDetails(layout);
                checkFleetDetails();
                if (!error) {
                    saveFleetDetails();
                }
                break;
            case R.id.fleetCreatingDriver:
                driverDetails(layout);
                checkDriverDetails();
                if (!error) {
                    saveDriverDetails();
                }
                break;
            case R.id.fleetCreatingCar:
                carDetails(layout);
                checkCarDetails();
                if (!error) {
                    saveCarDetails();
                }
                break;
        }
    }

    /**
     * Refills the current page from the cache only if that page was saved before; a null current
     * layout or an unknown id leaves everything unchanged. It uses whichever EditText references
     * were bound last, so the page must already have been bound by its details method or by
     * onFinished.
     */
    public void restoreCurrentLayoutInputs() {
        layout = myAdapter.getCurrentLayout();
        IfacLogger.d("CreateFleetFrag", "getLayoutItems: layout -- " + layout);
        if (layout != null) {
            switch (layout.getId()) {
                case R.id.fleetCreatingFleet:
                    IfacLogger.d("CreateFleetFrag", "restoreCurrentLayoutInputs: fleetDetailsSaved - " + fleetDetailsSaved);
                    if (fleetDetailsSaved) {
                        IfacLogger.d("CreateFleetFrag", "restoreCurrentLayoutInputs: sCompanyId - " + sCompanyId);
                        IfacLogger.d("CreateFleetFrag", "restoreCurrentLayoutInputs: companyId - " + companyId);
                        layout.requestLayout();
                        companyId.setText(String.valueOf(sCompanyId));
                        IfacLogger.d("CreateFleetFrag", "restoreCurrentLayoutInputs: getTExt " + companyId.getText().toString());

                        radioTaxiId.setText(String.valueOf(sRadioTaxiId));
                        fleetName.setText(sFleetName);
                        fleetTaxId.setText(sFleetTaxId);
                        addressName.setText(sAddressName);
                        streetNum.setText(sStreetNum);
                        postCode.setText(sPostCode);
                        provinceName.setText(sProvinceName);
                        cityName.setText(sCityName);
                        municipyName.setText(sMunicipyName);
                    }
                    break;
                case R.id.fleetCreatingDriver:
                    IfacLogger.d("CreateFleetFrag", "restoreCurrentLayoutInputs: driverDetailsSaved - " + driverDetailsSaved);
                    if (driverDetailsSaved) {
                        cellphone.setText(sCellphone);
                        mobile.setText(sMobile);
                        email.setText(sEmail);
                        foxtrotpw.setText(sFoxtrotPw);
                    }
                    break;
                case R.id.fleetCreatingCar:
                    IfacLogger.d("CreateFleetFrag", "restoreCurrentLayoutInputs: carDetailsSaved - " + carDetailsSaved);
                    if (carDetailsSaved) {
                        license.setText(sLicense);
                        licensePlate.setText(sLicensePlate);
                        brand.setText(sBrand);
                        model.setText(sModel);
                        numPass.setText(String.valueOf(sNumPass));
                        numBags.setText(String.valueOf(sNumBags));
                        userSmartTd.setText(sUserSmartTd);
                        pwSmartTd.setText(sPwSmartTd);
                    }
                    break;
            }
        }
    }

    /**
     * Binds the fleet page's EditTexts by id. findViewById returns null for ids absent from the
     * given layout, so this method must receive the fleet page.
     */
    private void fleetDetails(ViewGroup layout) {
        this.layout = layout;

        companyId = layout.findViewById(R.id.inputIdEmpresa);
        radioTaxiId = layout.findViewById(R.id.inputIdRadioTaxi);
        fleetName = layout.findViewById(R.id.inputFleetName);
        fleetTaxId = layout.findViewById(R.id.inputTaxIdFlota);
        addressName = layout.findViewById(R.id.inputStreetName);
        streetNum = layout.findViewById(R.id.inputStreetNumber);
        postCode = layout.findViewById(R.id.inputPostCode);
        provinceName = layout.findViewById(R.id.inputProvinceName);
        cityName = layout.findViewById(R.id.inputCityName);
        municipyName = layout.findViewById(R.id.inputMunicipalityName);

    }

    /**
     * All ten fields must be non-empty, and the two ids must also parse as int; an empty id is
     * reported only once, by checkEditText.
     */
    private void checkFleetDetails() {
        checkEditText(companyId, "Company Id");
        checkEditText(radioTaxiId, "Radiotaxi Id");
        checkEditText(fleetName, "Fleet Name");
        checkEditText(fleetTaxId, "Fleet Tax Id");
        checkEditText(addressName, "Address Name");
        checkEditText(streetNum, "Street Number");
        checkEditText(postCode, "Post Code");
        checkEditText(provinceName, "Province Name");
        checkEditText(cityName, "City Name");
        checkEditText(municipyName, "Municipality Name");
        checkNumberText(companyId, "Company Id");
        checkNumberText(radioTaxiId, "Radiotaxi Id");
    }

    /**
     * Runs only after the checks pass, so both parseInt calls receive non-empty integer text.
     */
    private void saveFleetDetails() {
        sCompanyId = Integer.parseInt(companyId.getText().toString());
        sRadioTaxiId = Integer.parseInt(radioTaxiId.getText().toString());
        sFleetName = fleetName.getText().toString();
        sFleetTaxId = fleetTaxId.getText().toString();
        sAddressName = addressName.getText().toString();
        sStreetNum = streetNum.getText().toString();
        sPostCode = postCode.getText().toString();
        sProvinceName = provinceName.getText().toString();
        sCityName = cityName.getText().toString();
        sMunicipyName = municipyName.getText().toString();
        fleetDetailsSaved = true;
    }

    private void driverDetails(ViewGroup layout) {
        this.layout = layout;

        cellphone = layout.findViewById(R.id.inputPhone);
        mobile = layout.findViewById(R.id.inputMobile);
        email = layout.findViewById(R.id.inputEmail);
        foxtrotpw = layout.findViewById(R.id.inputFoxtrotPwd);
        driverName = layout.findViewById(R.id.inputDriverName);
        driverPw = layout.findViewById(R.id.inputDriverPw);

    }

    /**
     * Driver fields are only checked for emptiness; none of them is parsed as a number.
     */
    private void checkDriverDetails() {
        checkEditText(cellphone, "CellPhone");
        checkEditText(mobile, "Mobile");
        checkEditText(email, "Email");
        checkEditText(driverName, "Driver's Name");
        checkEditText(driverPw, "Driver's Password");
        checkEditText(foxtrotpw, "Foxtrot Password");
    }

    private void saveDriverDetails() {
        sCellphone = cellphone.getText().toString();
        sMobile = mobile.getText().toString();
        sEmail = email.getText().toString();
        sFoxtrotPw = foxtrotpw.getText().toString();
        sDriverName = driverName.getText().toString();
        sDriverPw = driverPw.getText().toString();
        driverDetailsSaved = true;
    }

    private void carDetails(ViewGroup layout) {
        this.layout = layout;

        license = layout.findViewById(R.id.inputVehLicense);
        licensePlate = layout.findViewById(R.id.inputVehPlate);
        brand = layout.findViewById(R.id.inputVehBrand);
        model = layout.findViewById(R.id.inputVehModel);
        numPass = layout.findViewById(R.id.inputNumPass);
        numBags = layout.findViewById(R.id.inputNumBags);
        userSmartTd = layout.findViewById(R.id.inputSmartTdUser);
        pwSmartTd = layout.findViewById(R.id.inputSmartTdPwd);

    }

    /**
     * All eight fields must be non-empty, and the passenger and bag counts must also parse as int
     * before saveCarDetails parses them.
     */
    private void checkCarDetails() {
        checkEditText(license, "License");
        checkEditText(licensePlate, "License Plate");
        checkEditText(brand, "Car's Brand");
        checkEditText(model, "Car's Model");
        checkEditText(numPass, "Number of Passengers");
        checkEditText(numBags, "Number of Bags");
        checkEditText(userSmartTd, "SmartTD user");
        checkEditText(pwSmartTd, "SmartTD password");
        checkNumberText(numPass, "Number of Passengers");
        checkNumberText(numBags, "Number of Bags");

    }

    private void saveCarDetails() {
        sLicense = license.getText().toString();
        sLicensePlate = licensePlate.getText().toString();
        sBrand = brand.getText().toString();
        sModel = model.getText().toString();
        sNumPass = Integer.parseInt(numPass.getText().toString());
        sNumBags = Integer.parseInt(numBags.getText().toString());
        sUserSmartTd = userSmartTd.getText().toString();
        sPwSmartTd = pwSmartTd.getText().toString();
        carDetailsSaved = true;
    }

    /**
     * Adapter callback: binds both the fleet and the car references against the reported view
     * group, then restores whichever page the adapter says is current. Lookups for ids the group
     * lacks return null and replace any earlier reference of that name.
     */
    @Override
    public void onFinished(ViewGroup v) {
        fleetDetails(v);
        carDetails(v);
        restoreCurrentLayoutInputs();
    }

}
