/*
 * Retrofit description of the toolkit backend. Each method maps to one HTTP call relative to the
 * base URL chosen in ToolkitApiFactory and returns an RxJava Observable that runs the call when
 * subscribed. Typed results are read from JSON by the lenient Gson converter. Methods returning
 * Response<ResponseBody> hand back raw bytes with status and headers. Authorization, Signature and
 * progress handling are not declared here; the interceptors attached by the factory supply them.
 */
package com.cybevel.toolkit.data.net;

import com.cybevel.toolkit.data.bluetooth.encryption.response.EncryptionKeyResponseDto;
import com.cybevel.toolkit.data.net.apk_version.response.ApkVersionResponseDto;
import com.cybevel.toolkit.data.net.app_config.response.toolkit.ToolkitConfigResponseDto;
import com.cybevel.toolkit.data.net.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentResponseDto;
import com.cybevel.toolkit.data.net.change_password.ChangePasswordResponseDto;
import com.cybevel.toolkit.data.net.connecting_device_check.response.ConnectingDeviceCheckResponseDto;
import com.cybevel.toolkit.data.net.devices.DeviceInfoResponseDto;
import com.cybevel.toolkit.data.net.devices.DeviceTypesResponseDto;
import com.cybevel.toolkit.data.net.fleet.create_fleet.CreateFleetResponseDto;
import com.cybevel.toolkit.data.net.fleet.search_fleet.SearchFleetResponseDto;
import com.cybevel.toolkit.data.net.orders.OrdersResponseDto;
import com.cybevel.toolkit.data.net.register_device.RegisterDeviceRequestDTO;
import com.cybevel.toolkit.data.net.register_device.RegisterDeviceResponseDTO;
import com.cybevel.toolkit.data.net.register_tk10.CheckTK10WorkshopListResponseDto;
import com.cybevel.toolkit.data.net.register_tk10.RegisterTK10ResponseDto;
import com.cybevel.toolkit.data.net.session_params.SessionParamsResponseDto;
import com.cybevel.toolkit.data.net.signature_key.SignatureKeyResponseDto;
import com.cybevel.toolkit.data.net.time.ServerUTCTimeResponseDTO;
import com.cybevel.toolkit.data.net.update_firmware_info_on_licensing.response.UpdateFirmwareInfoOnLicensingResponseDto;
import com.cybevel.toolkit.data.net.user_info.response.UserAreasResponseDto;
import com.cybevel.toolkit.data.net.user_session.response.TokenResponseDto;
import com.cybevel.toolkit.data.net.validate.ValidateUserDto;
import com.cybevel.toolkit.data.net.workshop.configuration.response.ConfigurationResponseDto;
import com.cybevel.toolkit.data.net.workshop.owned_device.WorkshopOwnedDeviceNotifyResponseDto;
import com.cybevel.toolkit.data.net.workshop.owned_device.WorkshopOwnedDeviceResponseDto;
import com.cybevel.toolkit.data.net.workshop.response.WorkshopFilesInfoResponseDto;
import com.cybevel.toolkit.data.net.workshop.tariff.TariffFileInfoListResponseDto;
import com.cybevel.toolkit.data.net.workshop.tariff.TariffStateInfoListResponseDto;
import com.cybevel.toolkit.data.net.workshop.time_control.TimeControlResponseDto;
import com.cybevel.toolkit.domain.model.fleet.create_fleet.CreateFleetRequest;
import com.cybevel.toolkit.domain.model.workshop.owned_device.WorkshopOwnedDeviceNotifyRequest;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import rx.Observable;

public interface ToolkitApi {

  /**
   * Takes no parameters; the session is identified only by the Authorization header that
   * AuthInterceptor adds when a token is stored.
   */
  @GET("api/oauth/validate") Observable<ValidateUserDto> validate();

  /**
   * Sends an application/x-www-form-urlencoded body with the three fields username, password and
   * grant_type.
   */
  @FormUrlEncoded @POST("api/oauth/token") Observable<TokenResponseDto> getToken(
      @Field("username") String username, @Field("password") String password,
      @Field("grant_type") String grantType);

  @GET("api/tariff/areas/list") Observable<UserAreasResponseDto> getUserTariffAreas();

  @GET("api/oauth/areas") Observable<UserAreasResponseDto> getUserConfigurationAreas();

  @GET("api/toolkit/getdeviceownedbyworkshop") Observable<WorkshopOwnedDeviceResponseDto> isDeviceOwnedByWorkshop(
      @Query("serial") String deviceSerialNumber);

  @POST("api/toolkit/setdeviceownedbyworkshop") Observable<WorkshopOwnedDeviceNotifyResponseDto> setDeviceOwnedByWorkshop(
      @Body WorkshopOwnedDeviceNotifyRequest workshopOwnedDeviceNotifyDto);

  /**
   * The same api/device/get request is declared twice with different result types. Gson reads the
   * one reply into whichever DTO the caller picked and ignores JSON fields that DTO does not
   * declare.
   */
  @GET("api/device/get") Observable<DeviceInfoResponseDto> getDeviceFullInfo(@Query("serial") String deviceSerialNumber);

  @GET("api/device/get") Observable<ConnectingDeviceCheckResponseDto> getDevice(
      @Query("serial") String deviceSerialNumber);

  /**
   * Every argument becomes a form field, including the SmartTD user name and password. Retrofit
   * leaves out any field whose argument is null.
   */
  @FormUrlEncoded @POST("api/device/link") Observable<BindSmartTdUserToEquipmentResponseDto> bindSmartTdUserToEquipment(
      @Field("btSerial") String btSerialNumber, @Field("btVersion") String btVersion,
      @Field("btMac") String btMacAddress, @Field("btVersionHw") String btHwVersion,
      @Field("meterSerial") String meterSerialNumber, @Field("meterVersion") String meterVersion,
      @Field("meterModel") String meterModel, @Field("meterTariff") String meterTariff,
      @Field("smartTDUser") String smartTDUser,
      @Field("smartTDPassword") String smartTDPassword);

  /**
   * Three overloads hit api/workshop/filesinfo: this one adds deviceHwVersion, the next omits it,
   * and the last writes its query string into the path.
   */
  @GET("api/workshop/filesinfo") Observable<WorkshopFilesInfoResponseDto> getWorkshopFilesInfo(
      @Query("device") String deviceType, @Query("type") int fileType,
      @Query("deviceHwVersion") String deviceHwVersion);

  @GET("api/workshop/filesinfo") Observable<WorkshopFilesInfoResponseDto> getWorkshopFilesInfo(
      @Query("device") String deviceType, @Query("type") int fileType);

  @GET("api/workshop/filesinfo?name=&type=&device=") Observable<WorkshopFilesInfoResponseDto> getWorkshopFilesInfo();

  /**
   * api/workshop/file is declared with two typed results here and as a streaming download below.
   * The id alone selects the file, and the caller's choice of method decides how the reply is
   * read.
   */
  @GET("api/workshop/file") Observable<TimeControlResponseDto> getTimeControl(
      @Query("id") int fileId);

  @GET("api/workshop/file") Observable<ConfigurationResponseDto> getConfiguration(
      @Query("id") int fileId);

  /**
   * A raw Response exposes status and headers and leaves the body unparsed. The caller must read
   * or close the ResponseBody to release the connection.
   */
  @GET("api/currency/file") Observable<Response<ResponseBody>> getTaximeterCurrency(
      @Query("code") String currencyCode);

  @GET("api/language/flagfile") Observable<Response<ResponseBody>> getTaximeterFlag(
      @Query("code") String languageCode);

  /**
   * A path starting with a slash resolves from the host root, so any path segment of the base URL
   * is dropped for this call, unlike the relative paths around it.
   */
  @GET("/api/language/file")
  Observable<Response<ResponseBody>> getTaximeterLanguage(@Query("code") String languageCode);

  /**
   * encoded = true puts the code into the URL exactly as given, so the caller must already have
   * percent-encoded any reserved characters.
   */
  @GET("/api/device/EncryptionKey") Observable<EncryptionKeyResponseDto> getEncryptionKey(
      @Query(value = "codenumber", encoded = true) String code);

  @GET("api/charger/signaturekey") Observable<SignatureKeyResponseDto> getSignatureKey(
      @Query("id") String id);

  @GET("api/charger/tk10/list") Observable<CheckTK10WorkshopListResponseDto> getTK10WorkshopList();

  @GET("api/charger/tk10/register") Observable<RegisterTK10ResponseDto> registerTK10(
      @Query("id") String id,@Query("maxOfflineRecordings") int maxOfflineRecordings);

  /**
   * The DTO is serialized to JSON by the Gson converter, and the explicit Accept header asks the
   * server for a JSON reply.
   */
  @Headers("Accept: application/json") @POST("api/device/addOrUpdate")
  Observable<RegisterDeviceResponseDTO> registerDevice(@Body RegisterDeviceRequestDTO request);

  /**
   * Dates travel as plain strings, so their format is whatever the caller builds. status is sent
   * as its decimal text.
   */
  @FormUrlEncoded @POST("api/charger/order/list")
  Observable<OrdersResponseDto> orders(
      @Field("fromDate") String fromDate,
      @Field("toDate") String toDate,
      @Field("status") int status);

  /**
   * A prebuilt RequestBody bypasses the converter, so the caller controls both content type and
   * bytes.
   */
  @Headers("Accept: application/json") @POST("api/charger/tk10/tk10")
  Observable<Response<ResponseBody>> getTK10Data(
      @Body RequestBody firmwareDownloadRequest);

  @GET("api/charger/apkversion")
  Observable<ApkVersionResponseDto> getBootLoaderApkVersion();

  /**
   * Declared as Object, the reply is read by Gson into a generic tree of maps, lists, strings,
   * numbers and booleans rather than a DTO.
   */
  @GET("api/charger/config")
  Observable<Object> getBootLoaderConfig();

  @GET("api/toolkit/apkversion") Observable<ApkVersionResponseDto> getToolkitApkVersion();

  @GET("api/charger/utcdatetime")
  Observable<ServerUTCTimeResponseDTO> getServerUTCTime();

  @GET("api/device/types") Observable<DeviceTypesResponseDto> getDeviceTypes();

  @GET("api/oauth/session") Observable<SessionParamsResponseDto> getSessionParams();

  @GET("api/toolkit/config") Observable<ToolkitConfigResponseDto> getToolkitConfig();

  /**
   * The trailing slash is kept, so the request goes to api/fleet/search/ followed by the three
   * query parameters.
   */
  @GET("api/fleet/search/") Observable<SearchFleetResponseDto> getSearchFleetList(
      @Query("configurationId") int configurationId, @Query("companyId") int companyId,
      @Query("taxId") String taxId);

  @GET("api/tx76k/apkversion") Observable<ApkVersionResponseDto> getTX76KApkVersion();

  /**
   * Same untyped reading as getBootLoaderConfig.
   */
  @GET("api/tx76k/config") Observable<Object> getTX76KConfig();

  /**
   * A list query parameter is repeated once per element. For example, [3, 7] with area 12 gives
   * deviceTypesList=3&deviceTypesList=7&tariffAreaId=12.
   */
  @GET("api/tariff/list") Observable<TariffFileInfoListResponseDto> getTariffFileList(
      @Query("deviceTypesList") List<Integer> deviceTypesList,
      @Query("tariffAreaId") int tariffAreaId);

  @GET("api/tariff/state/list")
  Observable<TariffStateInfoListResponseDto> getTariffStateList(
      @Query("tariffCodeList") List<Integer> tariffCodeList);

  @GET("api/tariff/file") @Streaming Observable<Response<ResponseBody>> downloadTariff(
      @Query("tariffCode") String tariffCode, @Query("deviceTypeId") int deviceTypeId);

  @GET("api/workshop/file") @Streaming Observable<Response<ResponseBody>> downloadFirmware(
      @Query("id") int id);

  @GET("api/toolkit/apk") @Streaming Observable<Response<ResponseBody>> downloadToolkitApk();

  /**
   * The domain model is serialized by Gson directly, so its field names become the JSON keys the
   * server receives.
   */
  @Headers("Accept: application/json") @POST("api/fleet/create")
  Observable<CreateFleetResponseDto> createFleet(@Body CreateFleetRequest createFleetRequest);

  @GET("api/oauth/changepwd") Observable<ChangePasswordResponseDto> changePassword(
      @Query("oldPwd") String oldPass, @Query("newPwd") String password);

  /**
   * Like getTK10Data, the caller supplies the finished body and content type.
   */
  @Headers("Accept: application/json") @POST("api/charger/tk10/recording/tx/register")
  Observable<Response<ResponseBody>> registerRecordingToTxm(@Body RequestBody requestBody);

    /**
     * The leading slash resolves against the host root like getTaximeterLanguage, and all three
     * values are sent as query strings.
     */
    @GET("/api/device/setfirmware")
    public Observable<UpdateFirmwareInfoOnLicensingResponseDto> updateFirmwareInfoOnLicensing(
            @Query("serial") String toolKitSN,
            @Query("deviceType") String deviceType,
            @Query("firmware") String firmware);
}
