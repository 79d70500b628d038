/*
 * Builds and caches Retrofit clients for the toolkit and licensing backends, reading each base URL
 * from AlfaRepository on every create call. Toolkit clients use AuthInterceptor, BASIC logging and
 * DownloadProgressInterceptor with 10-second connect and read timeouts. The signature variant puts
 * a Signature header interceptor in front of these. The licensing client gets logging and timeouts
 * only. A client is rebuilt only when its inputs differ from cached ones. lastEndPoint is one
 * field written by all three builders, so each comparison is against whichever client was built
 * last.
 */
package com.cybevel.toolkit.data.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cybevel.toolkit.data.net.apk_download.DownloadProgressInterceptor;
import com.cybevel.toolkit.data.net.licensing.LicensingApi;
import com.cybevel.toolkit.domain.repository.AlfaRepository;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ToolkitApiFactory {

  private final AuthInterceptor authInterceptor;
  private final DownloadProgressInterceptor progressInterceptor;

  private final AlfaRepository alfaRepository;

  /**
   * Replaced by either toolkit builder and returned unchanged when no rebuild happens, so it is
   * null if no build has yet succeeded.
   */
  private ToolkitApi toolkitApi;
  private String lastEndPoint;

  private LicensingApi licensingApi;
  /**
   * Set by the signature interceptor when a request passes through it, not when the client is
   * built.
   */
  private String lastSignatureKey;

  @Inject public ToolkitApiFactory(AuthInterceptor authInterceptor,
      DownloadProgressInterceptor progressInterceptor, AlfaRepository alfaRepository) {
    this.authInterceptor = authInterceptor;
    this.progressInterceptor = progressInterceptor;
    this.alfaRepository = alfaRepository;
  }

  public ToolkitApi createToolkitApi() {
    String endPointUrl = alfaRepository.getToolkitEndpointUrl();

    return createToolkitApi(endPointUrl);
  }

  private ToolkitApi createToolkitApi(String endPointUrl) {
    // Example: URL A builds and caches a client; A again returns that client; null returns the
    // cached client, or null if none was built.
    if (null != endPointUrl && !endPointUrl.equals(lastEndPoint)) {

      HttpLoggingInterceptor httpLoggingInterceptor =
          new HttpLoggingInterceptor(new RetrofitLogger());

      httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

      // Application interceptors run in the order added, so the Authorization header is already
      // present when the logging and progress interceptors see the request.
      OkHttpClient okHttpClient = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS)
          .connectTimeout(10, TimeUnit.SECONDS)
          .addInterceptor(authInterceptor)
          .addInterceptor(httpLoggingInterceptor)
          .addInterceptor(progressInterceptor)
          .build();

      // Lenient Gson accepts slightly malformed JSON, such as unquoted names or single-quoted
      // strings, instead of failing.
      Gson gson = new GsonBuilder().setLenient().create();

      // Retrofit's baseUrl throws IllegalArgumentException for a URL that does not parse or does
      // not end in a slash.
      toolkitApi = new Retrofit.Builder().baseUrl(endPointUrl)
          .client(okHttpClient)
          .addConverterFactory(GsonConverterFactory.create(gson))
          .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
          .build()
          .create(ToolkitApi.class);

      // Recorded only after a successful build, so a URL that made baseUrl throw is tried again on
      // the next call.
      lastEndPoint = endPointUrl;
    }

    return toolkitApi;
  }

  public ToolkitApi createToolkitApiWithSignatureKey(String signatureKey) {
    String endPointUrl = alfaRepository.getToolkitEndpointUrl();

    return createToolkitApiWithSignatureKey(endPointUrl, signatureKey);
  }

  private ToolkitApi createToolkitApiWithSignatureKey(String endpointUrl, String signatureKey) {
    // The log line calls signatureKey.equals, so signatureKey must be non-null here.
    IfacLogger.d("ToolkitApiFactory",
        " > " + (endpointUrl != null) + " - " + (signatureKey != null) + " - " + !signatureKey.equals(
            lastSignatureKey));

    // The endpoint is not compared; a rebuild depends only on the key differing from the last key
    // that a request actually carried. So calling twice with key K reuses the client only if a
    // request with K already went out.
    if (endpointUrl != null && !signatureKey.equals(lastSignatureKey)) {

      HttpLoggingInterceptor httpLoggingInterceptor =
          new HttpLoggingInterceptor(new RetrofitLogger());

      httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

      // Added first, so the Signature header is on the request before the auth, logging and
      // progress interceptors run.
      OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
        @Override public okhttp3.Response intercept(Chain chain) throws IOException {
          Request newRequest = chain.request()
              .newBuilder()
              .addHeader("Signature", signatureKey)
              .build();

          lastSignatureKey = signatureKey;

          return chain.proceed(newRequest);
        }
      })
          .readTimeout(10, TimeUnit.SECONDS)
          .connectTimeout(10, TimeUnit.SECONDS)
          .addInterceptor(authInterceptor)
          .addInterceptor(httpLoggingInterceptor)
          .addInterceptor(progressInterceptor)
          .build();

      Gson gson = new GsonBuilder().setLenient().create();

      toolkitApi = new Retrofit.Builder().baseUrl(endpointUrl)
          .client(okHttpClient)
          .addConverterFactory(GsonConverterFactory.create(gson))
          .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
          .build()
          .create(ToolkitApi.class);

      // Updates the shared endpoint record, so a later createToolkitApi with the same URL returns
      // this signed client rather than building an unsigned one.
      lastEndPoint = endpointUrl;
    }

    return toolkitApi;
  }

  public LicensingApi createLicensingApi() {
    String endPointUrl = alfaRepository.getLicensingEndpointUrl();

    return createLicensingApi(endPointUrl);
  }

  private LicensingApi createLicensingApi(String endPointUrl) {
    // Compares against the shared lastEndPoint. If the licensing URL equals the URL of the last
    // toolkit build, nothing is built and the cached licensingApi, possibly null, is returned.
    if (null != endPointUrl && !endPointUrl.equals(lastEndPoint)) {

      HttpLoggingInterceptor httpLoggingInterceptor =
          new HttpLoggingInterceptor(new RetrofitLogger());

      httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

      // Without the auth and progress interceptors, licensing requests get no Authorization header
      // from this client.
      OkHttpClient okHttpClient = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS)
          .connectTimeout(10, TimeUnit.SECONDS)
          .addInterceptor(httpLoggingInterceptor)
          .build();

      Gson gson = new GsonBuilder().setLenient().create();

      licensingApi = new Retrofit.Builder().baseUrl(endPointUrl)
          .client(okHttpClient)
          .addConverterFactory(GsonConverterFactory.create(gson))
          .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
          .build()
          .create(LicensingApi.class);

      // Overwrites the shared record, so the next createToolkitApi with a different toolkit URL
      // rebuilds the toolkit client.
      lastEndPoint = endPointUrl;
    }

    return licensingApi;
  }
}
