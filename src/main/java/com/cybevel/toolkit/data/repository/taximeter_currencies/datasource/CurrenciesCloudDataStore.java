/*
 * Downloads currency files through the toolkit API and concatenates them into one file in the
 * app's files directory, reporting the outcome through a ReplaySubject. getCurrencies starts a
 * thread running QueryCurrencyFileRunnable. The runnable empties the output file, then fetches
 * each requested code in list order with a blocking call. Each body is written to a temporary
 * file, its byte size is recorded, and it is appended to the output. The file locations are static
 * and each run locks on the class, so runs from any instance are serialized over the same files,
 * and the first error ends a run.
 */
package com.cybevel.toolkit.data.repository.taximeter_currencies.datasource;

import android.content.Context;

import com.cybevel.toolkit.data.net.ToolkitApi;
import com.cybevel.toolkit.data.net.ToolkitApiFactory;
import com.cybevel.toolkit.data.util.FileUtils;
import com.cybevel.toolkit.domain.model.taximeter_coin_symbols.TaximeterCurrencies;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import retrofit2.Response;

import rx.Observable;
import rx.subjects.ReplaySubject;

/**
 * Downloads the requested currency files one after another on a background thread and appends them
 * into CurrenciesFile.ic under ToolkitFiles. The accumulated TaximeterCurrencies is then emitted
 * once through a ReplaySubject.
 */
public class CurrenciesCloudDataStore {

    private static final String TAG = CurrenciesCloudDataStore.class.getSimpleName();

    /**
     * Replaced for each new run by getCurrencies. The runnable and addToTaximeterCurrenciesFile
     * report to whichever subject this field holds when they run.
     */
    private ReplaySubject currenciesReplaySubject;
    private final ToolkitApiFactory toolkitApiFactory;
    /**
     * Built once in the constructor and reused for every currency request.
     */
    private final ToolkitApi toolkitApi;

    /**
     * Replaced at the start of each run, so its list of sizes covers only the files of that run.
     */
    private TaximeterCurrencies taximeterCurrencies = new TaximeterCurrencies();

    /**
     * Static, so every instance shares the directory and the output file. path is set by each
     * constructor, and currenciesFile is set only by createCurrenciesFile.
     */
    private static File path;
    private static File currenciesFile;
    private Context context;

    @Inject
    public CurrenciesCloudDataStore(Context context, ToolkitApiFactory toolkitApiFactory) {
        this.toolkitApiFactory = toolkitApiFactory;
        this.context = context;

        // Creates ToolkitFiles and any missing parents once per instance; the boolean result of
        // mkdirs is not checked.
        path = new File(context.getFilesDir().getAbsolutePath().concat("/ToolkitFiles/"));
        if (!path.exists()) {
            path.mkdirs();
        }

        this.toolkitApi = this.toolkitApiFactory.createToolkitApi();
    }

    /**
     * A completed or failed subject is replaced so that a new call receives fresh emissions. While
     * an earlier run is still active, the same subject is returned.
     */
    public Observable<TaximeterCurrencies> getCurrencies(List<String> requiredCurrenciesSymbolsList) {
        if (currenciesReplaySubject == null) {
            currenciesReplaySubject = ReplaySubject.create();
        } else if (currenciesReplaySubject.hasCompleted() || currenciesReplaySubject.hasThrowable()) {
            currenciesReplaySubject = ReplaySubject.create();
        } else {
            return currenciesReplaySubject;
        }

        QueryCurrencyFileRunnable getCurrencyRunnable =
                new QueryCurrencyFileRunnable(requiredCurrenciesSymbolsList);

        // The result is replayed, so subscribers that subscribe after this thread emits still
        // receive it.
        new Thread(getCurrencyRunnable).start();

        return this.currenciesReplaySubject;
    }

    /**
     * Copies one response body to currencyTemp.ic, records that file's length as a decimal string,
     * then appends it to currenciesFile, which createCurrenciesFile must already have set. Errors
     * are sent to the subject instead of being thrown, and the caller checks hasThrowable to stop
     * its loop.
     */
    private void addToTaximeterCurrenciesFile(Response<ResponseBody> encodedCurrencyFile) {
        try {
            File encodedFile = new File(path, "currencyTemp.ic");

            try {
                BufferedSink sink = Okio.buffer(Okio.sink(encodedFile));
                try {
                    sink.writeAll(encodedCurrencyFile.body().source());
                } finally {
                    // The body and the sink are closed even when writeAll fails, releasing the
                    // connection and the file handle before the error is reported.
                    encodedCurrencyFile.body().close();
                    sink.close();
                }
            } catch (IOException e) {
                currenciesReplaySubject.onError(e);
                return;
            }

            // The length is read after the sink is closed, so it counts every written byte; a
            // 512-byte body adds "512" to the list.
            taximeterCurrencies.getCurrenciesSize().add(Long.toString(encodedFile.length()));

            FileUtils.IOCopier.joinFiles(currenciesFile, new File[]{encodedFile});

            // A failed delete is only logged. The next currency still starts from an empty temp
            // file, because Okio.sink on a File truncates an existing file.
            if (encodedFile.delete()) {
                IfacLogger.d(TAG, "addToTaximeterCurrenciesFile: currencyTemp Deleted");
            } else {
                IfacLogger.d(TAG, "addToTaximeterCurrenciesFile: currencyTemp NOT Deleted");
            }
        } catch (Exception e) {
            e.printStackTrace();
            currenciesReplaySubject.onError(e);
        }
    }

    /**
     * Leaves an empty CurrenciesFile.ic so that a run's output holds no bytes from earlier runs:
     * an existing file is deleted and created again. Failures are printed or logged but not sent
     * to the subject, so the run continues.
     */
    private void createCurrenciesFile() {
        try {

            currenciesFile = new File(path, "CurrenciesFile.ic");

            if (!currenciesFile.exists()) {
                if (currenciesFile.createNewFile()) {
                    System.out.println("file Created :" + path + "\\CurrenciesFile.ic");
                } else {
                    System.out.println("ERROR creating file :" + path + "\\CurrenciesFile.ic");
                }
            } else {
                if (currenciesFile.delete()) {
                    System.out.println("file Deleted :" + path + "\\CurrenciesFile.ic");

                    if (currenciesFile.createNewFile()) {
                        System.out.println("file Created :" + path + "\\CurrenciesFile.ic");
                    } else {
                        System.out.println("ERROR creating file :" + path + "\\CurrenciesFile.ic");
                    }
                } else {
                    System.out.println("Error deleting file :" + path + "\\CurrenciesFile.ic");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            IfacLogger.d(TAG, "createCurrenciesFile: ", new Throwable(e.getMessage()));
        }
    }

    /**
     * One download job; the list passed in fixes which codes are fetched and in what order.
     */
    public class QueryCurrencyFileRunnable implements Runnable {

        List<String> currencyCodes;

        public QueryCurrencyFileRunnable(List<String> currencyCodes) {
            this.currencyCodes = currencyCodes;
        }

        @Override
        public void run() {
            // Locks on the class rather than the instance because path and currenciesFile are
            // static, so a second run waits until the first has finished with the files.
            synchronized (CurrenciesCloudDataStore.class) {
                createCurrenciesFile();
                taximeterCurrencies = new TaximeterCurrencies();

                Response<ResponseBody> getTaximeterCurrenciesResult;
                for (int i = 0; i < currencyCodes.size(); i++) {
                    try {
                        // toBlocking().first() waits for the first response and rethrows any
                        // stream error as a RuntimeException, or NoSuchElementException if nothing
                        // is emitted. Either one ends the run.
                        getTaximeterCurrenciesResult = toolkitApi.getTaximeterCurrency(currencyCodes.get(i)).toBlocking().first();
                    } catch (RuntimeException e) {
                        currenciesReplaySubject.onError(e);
                        return;
                    }

                    // A null response or null body is reported as an error.
                    // addToTaximeterCurrenciesFile reports its own failures the same way, so the
                    // hasThrowable check below covers both.
                    if (getTaximeterCurrenciesResult != null && getTaximeterCurrenciesResult.body() != null) {
                        addToTaximeterCurrenciesFile(getTaximeterCurrenciesResult);
                    } else {
                        currenciesReplaySubject.onError(new Throwable("Error on query result"));
                    }
                    if (currenciesReplaySubject.hasThrowable()) {
                        return;
                    }
                }

                // Reached only when every code was fetched and appended. An empty code list emits
                // the fresh TaximeterCurrencies unchanged and completes.
                currenciesReplaySubject.onNext(taximeterCurrencies);
                currenciesReplaySubject.onCompleted();
            }
        }
    }
}
