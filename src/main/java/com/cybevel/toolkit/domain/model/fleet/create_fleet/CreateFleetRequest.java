/*
 * Request body for creating a fleet. It carries the configuration and company ids, an address,
 * fleet contact data, driver credentials and vehicle details. Gson writes each field under the key
 * named in its SerializedName annotation. Only getters are generated, so values are fixed through
 * the constructor.
 */
package com.cybevel.toolkit.domain.model.fleet.create_fleet;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Getter
public class CreateFleetRequest {

    @SerializedName("configurationId")
    private int configurationId;

    @SerializedName("companyId")
    private int companyId;

    @SerializedName("street")
    private Street street;

    @SerializedName("fleetName")
    private String fleetName;

    @SerializedName("fleetTaxId")
    private String fleetTaxId;

    @SerializedName("phone")
    private String phone;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("email")
    private String email;

    @SerializedName("driverName")
    private String driverName;

    @SerializedName("driverPassword")
    private String driverPassword;

    @SerializedName("foxtrotPassword")
    private String foxtrotPassword;

    /**
     * The wire key differs from the Java name: renaming this field leaves the JSON key
     * vehSmartTDUser unchanged, and the same holds for the other veh-prefixed and count fields
     * below.
     */
    @SerializedName("vehSmartTDUser")
    private String smartTdUser;

    @SerializedName("vehSmartTDPassword")
    private String smartTdPw;

    @SerializedName("vehLicense")
    private String license;

    @SerializedName("vehPlate")
    private String plate;

    @SerializedName("vehBrand")
    private String brand;

    @SerializedName("vehModel")
    private String model;

    /**
     * Sent as numberOfPassengers.
     */
    @SerializedName("numberOfPassengers")
    private int numOfPass;

    @SerializedName("numberOfBags")
    private int numOfBags;

    /**
     * Parameters use the wire-key names and are copied one to one. Many adjacent String parameters
     * share a type, so swapping two arguments compiles without error but sends values under the
     * wrong keys.
     */
    public CreateFleetRequest(int configurationId, int companyId, Street street, String fleetName, String fleetTaxId, String phone, String mobile, String email, String driverName, String driverPassword, String foxtrotPassword, String vehSmartTDUser, String vehSmartTDPassword, String vehLicense, String vehPlate, String vehBrand, String vehModel, int numberOfPassengers, int numberOfBags) {
        this.configurationId = configurationId;
        this.companyId = companyId;
        this.street = street;
        this.fleetName = fleetName;
        this.fleetTaxId = fleetTaxId;
        this.phone = phone;
        this.mobile = mobile;
        this.email = email;
        this.driverName = driverName;
        this.driverPassword = driverPassword;
        this.foxtrotPassword = foxtrotPassword;
        this.smartTdUser = vehSmartTDUser;
        this.smartTdPw = vehSmartTDPassword;
        this.license = vehLicense;
        this.plate = vehPlate;
        this.brand = vehBrand;
        this.model = vehModel;
        this.numOfPass = numberOfPassengers;
        this.numOfBags = numberOfBags;
    }
}
