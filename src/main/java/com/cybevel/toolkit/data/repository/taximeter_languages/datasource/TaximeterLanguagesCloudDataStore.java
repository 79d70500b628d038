/*
 * Downloads taximeter language and flag files one code at a time on a background thread and
 * reports the outcome through replay subjects. Each public request first resets its target file
 * under the ToolkitFiles folder, then starts a runnable that fetches each code with a blocking API
 * call. The add methods write each body to a temp file, record its byte count in the shared
 * TaximeterLanguages object and merge it into the target. The object is emitted once every code
 * succeeds; otherwise the subject fails on the first error.
 */
package com.cybevel.toolkit.data.repository.taximeter_languages.datasource;

import android.content.Context;

import com.cybevel.toolkit.data.net.ToolkitApi;
import com.cybevel.toolkit.data.net.ToolkitApiFactory;
import com.cybevel.toolkit.data.util.FileUtils;
import com.cybevel.toolkit.domain.model.taximeter_languages.TaximeterLanguages;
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
 * Cloud data store that downloads taximeter language and flag files.
 */
public class TaximeterLanguagesCloudDataStore {

    public static final String TAG = TaximeterLanguagesCloudDataStore.class.getSimpleName();

    private final ToolkitApiFactory toolkitApiFactory;

    /**
     * Result object shared by both downloads: it is replaced only in createLanguageFile, and flag
     * sizes are appended to whichever instance the latest languages request created, so a
     * languages request must run before any flag request.
     */
    private TaximeterLanguages taximeterLanguages;
    /**
     * The worker threads read these subjects through the fields rather than receiving them, which
     * works because a field is replaced only after its subject has finished.
     */
    private ReplaySubject taximeterFlagsReplaySubject;
    private ReplaySubject taximeterLanguagesReplaySubject;

    private final ToolkitApi toolkitApi;

    private Context context;

    private File path;
    private File flagsFile;
    private File languagesFile;

    @Inject
    public TaximeterLanguagesCloudDataStore(Context context, ToolkitApiFactory toolkitApiFactory) {
        this.context = context;
        this.toolkitApiFactory = toolkitApiFactory;
        this.path = new File(context.getFilesDir().getAbsolutePath() + "/ToolkitFiles/");
        if (!this.path.exists()) {
            this.path.mkdirs();
        }

        this.toolkitApi = toolkitApiFactory.createToolkitApi();
    }

    /**
     * A new subject is made only if none exists or the last one completed or failed, so a call
     * during a running download returns that same subject. It emits once and completes, and
     * replays that result to subscribers attaching after the thread finishes.
     */
    public Observable<TaximeterLanguages> getTaximeterLanguages(List<String> languages) {

        if (taximeterLanguagesReplaySubject == null) {
            this.taximeterLanguagesReplaySubject = ReplaySubject.create();
        } else if (taximeterLanguagesReplaySubject.hasCompleted()
                || taximeterLanguagesReplaySubject.hasThrowable()) {
            this.taximeterLanguagesReplaySubject = ReplaySubject.create();
        } else {
            return taximeterLanguagesReplaySubject;
        }

        // Resets the result object and empties LanguagesFile.json before the thread starts, so
        // data from an earlier run is not merged into this one; failures here are only logged, and
        // the download still starts.
        createLanguageFile();

        QueryLanguageFileRunnable queryLanguageFileRunnable = new QueryLanguageFileRunnable(languages);
        // The subject is returned at once and later emits from this plain thread, so subscribers
        // receive results off the calling thread unless they switch schedulers.
        new Thread(queryLanguageFileRunnable).start();

        return taximeterLanguagesReplaySubject;
    }

    /**
     * Follows the same reuse rule as getTaximeterLanguages, and a call made during a running
     * download ignores its own list; it resets only FlagsFile.bin and keeps the current result
     * object.
     */
    public Observable getTaximeterFlags(List<String> languages) {

        if (taximeterFlagsReplaySubject == null) {
            this.taximeterFlagsReplaySubject = ReplaySubject.create();
        } else if (taximeterFlagsReplaySubject.hasCompleted()
                || taximeterFlagsReplaySubject.hasThrowable()) {
            this.taximeterFlagsReplaySubject = ReplaySubject.create();
        } else {
            return taximeterFlagsReplaySubject;
        }

        createFlagsFile();

        QueryFlagFileRunnable queryFlagFileRunnable = new QueryFlagFileRunnable(languages);
        new Thread(queryFlagFileRunnable).start();

        return taximeterFlagsReplaySubject;
    }

    /**
     * Fetches flags in list order and stops at the first failure: for codes [en, fr, de], if fr
     * fails, the data for en is already merged into FlagsFile.bin, the subject errors and de is
     * never requested. An empty list skips the loop and emits at once with no sizes added.
     */
    public class QueryFlagFileRunnable implements Runnable {

        List<String> languageCodes;

        public QueryFlagFileRunnable(List<String> languageCodes) {
            this.languageCodes = languageCodes;
        }

        @Override
        public void run() {

            for (int index = 0; index < languageCodes.size(); index++) {
                Response<ResponseBody> resultFlag;
                try {
                    // Waits on this thread for the single response; a network failure throws here
                    // and errors the subject.
                    resultFlag = toolkitApi.getTaximeterFlag(languageCodes.get(index))
                            .toBlocking()
                            .first();
                } catch (Exception e) {
                    taximeterFlagsReplaySubject.onError(e);
                    return;
                }

                // Retrofit leaves body() null for non-2xx responses, so an HTTP error status also
                // ends up in the else branch.
                if (resultFlag != null && resultFlag.body() != null) {
                    addToTaximeterFlagsFile(resultFlag);
                } else {
                    taximeterFlagsReplaySubject.onError(new Throwable("Error on query result"));
                }
                // Catches errors raised by the else branch and also those from
                // addToTaximeterFlagsFile, which reports write failures on the subject instead of
                // throwing.
                if (taximeterFlagsReplaySubject.hasThrowable()) {
                    return;
                }
            }
            // Reached only when every code has succeeded; the replay subject keeps this value for
            // subscribers that attach later.
            taximeterFlagsReplaySubject.onNext(taximeterLanguages);
            taximeterFlagsReplaySubject.onCompleted();

        }
    }

    /**
     * Runs the same loop as the flag runnable against the language endpoint, merging into
     * LanguagesFile.json, adding one size per code in request order, and stopping at the first
     * failed code.
     */
    public class QueryLanguageFileRunnable implements Runnable {

        List<String> languageCodes;

        public QueryLanguageFileRunnable(List<String> languageCodes) {
            this.languageCodes = languageCodes;
        }

        @Override
        public void run() {

            for (int index = 0; index < languageCodes.size(); index++) {
                Response<ResponseBody> resultFlag;
                try {
                    resultFlag = toolkitApi.getTaximeterLanguage(languageCodes.get(index))
                            .toBlocking()
                            .first();
                } catch (Exception e) {
                    taximeterLanguagesReplaySubject.onError(e);
                    return;
                }

                if (resultFlag != null && resultFlag.body() != null) {
                    addToTaximeterLanguagesFile(resultFlag);
                } else {
                    taximeterLanguagesReplaySubject.onError(new Throwable("Error on query result"));
                }
                if (taximeterLanguagesReplaySubject.hasThrowable()) {
                    return;
                }
            }

            taximeterLanguagesReplaySubject.onNext(taximeterLanguages);
            taximeterLanguagesReplaySubject.onCompleted();

        }
    }

    /**
     * Writes one response body to languageFileTemp.json, appends its length as a decimal string to
     * the language sizes, passes the temp file to FileUtils.IOCopier.joinFiles with
     * LanguagesFile.json as the target, and then deletes it; a 2048-byte body adds "2048".
     * Failures error the subject instead of throwing.
     */
    private void addToTaximeterLanguagesFile(Response<ResponseBody> responseBodyResponse) {
        try {
            File lcFile = new File(path, "languageFileTemp.json");
            BufferedSink sinkFlag = null;
            try {
                sinkFlag = Okio.buffer(Okio.sink(lcFile));
                sinkFlag.writeAll(responseBodyResponse.body().source());
                sinkFlag.close();
            } catch (IOException e) {
                // Removes the partial temp file; the finally block still runs after this return
                // and closes the response body.
                lcFile.delete();
                taximeterLanguagesReplaySubject.onError(e);
                return;
            } finally {
                // On the normal path the sink is already closed, so this second close does
                // nothing, and any error from it is dropped so that the body still gets closed.
                try {
                    if (sinkFlag != null) {
                        sinkFlag.close();
                    }
                } catch (IOException ignored) {
                }
                responseBodyResponse.body().close();
            }

            // The size is read before the join and the delete, so it counts only the bytes written
            // for this code.
            taximeterLanguages.getLanguageSizes().add(Long.toString(lcFile.length()));
            FileUtils.IOCopier.joinFiles(languagesFile, new File[]{lcFile});
            boolean deleted = lcFile.delete();
            if (deleted) {
                IfacLogger.d(TAG, "addToTaximeterLanguagesFile: languageFileTemp Deleted");
            } else {
                IfacLogger.d(TAG, "addToTaximeterLanguagesFile: languageFileTemp NOT Deleted");
            }

        } catch (Exception e) {
            e.printStackTrace();
            taximeterLanguagesReplaySubject.onError(e);
        }
    }

    /**
     * Flag counterpart of addToTaximeterLanguagesFile, using flagFileTemp.bin, FlagsFile.bin and
     * the flag sizes list of the shared result object.
     */
    private void addToTaximeterFlagsFile(Response<ResponseBody> responseBodyResponse) {
        try {
            File lcFile = new File(path, "flagFileTemp.bin");
            BufferedSink sinkFlag = null;
            try {
                sinkFlag = Okio.buffer(Okio.sink(lcFile));
                sinkFlag.writeAll(responseBodyResponse.body().source());
                sinkFlag.close();
            } catch (IOException e) {
                lcFile.delete();
                taximeterFlagsReplaySubject.onError(e);
                return;
            } finally {
                try {
                    if (sinkFlag != null) {
                        sinkFlag.close();
                    }
                } catch (IOException ignored) {
                }
                responseBodyResponse.body().close();
            }

            taximeterLanguages.getFlagSizes().add(Long.toString(lcFile.length()));
            FileUtils.IOCopier.joinFiles(flagsFile, new File[]{lcFile});

            boolean deleted = lcFile.delete();
            if (deleted) {
                IfacLogger.d(TAG, "addToTaximeterFlagsFile: flagFileTemp Deleted");
            } else {
                IfacLogger.d(TAG, "addToTaximeterFlagsFile: flagFileTemp NOT Deleted");
            }

        } catch (Exception e) {
            e.printStackTrace();
            taximeterFlagsReplaySubject.onError(e);
        }
    }

    /**
     * Creates a new result object and leaves LanguagesFile.json empty, either by making it or by
     * deleting and recreating an existing one; exceptions are printed and logged, not rethrown.
     */
    private void createLanguageFile() {
        try {
            taximeterLanguages = new TaximeterLanguages();

            languagesFile = new File(this.path, "LanguagesFile.json");
            if (languagesFile.createNewFile()) {
                System.out.println("file Created :" + this.path + "/LanguagesFile.json");


            } else {
                System.out.println("file :" + this.path + "/LanguagesFile.json already exists.");
                boolean deleted = languagesFile.delete();
                if (deleted) {
                    System.out.println("file Deleted :" + this.path + "/LanguagesFile.json");

                    if (languagesFile.createNewFile()) {
                        System.out.println("file Created :" + this.path + "/LanguagesFile.json");

                    } else {
                        System.out.println("ERROR creating file :" + this.path + "/LanguagesFile.json");
                    }

                } else {

                    System.out.println("Error deleting file :" + this.path + "/LanguagesFile.json");

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            IfacLogger.d(TAG, "createLanguageFile: ", new Throwable(e.getMessage()));
        }
    }

    /**
     * Leaves FlagsFile.bin empty by always deleting and recreating it, even right after creating
     * it.
     */
    private void createFlagsFile() {
        try {
            flagsFile = new File(this.path, "FlagsFile.bin");

            if (flagsFile.createNewFile()) {
                System.out.println("file Created :" + this.path + "/FlagsFile.bin");
            } else {
                System.out.println("file Created :" + this.path + "/FlagsFile.bin already exists.");
            }

            boolean deleted = flagsFile.delete();

            if (deleted) {
                System.out.println("file Deleted :" + this.path + "/FlagsFile.bin");

                if (flagsFile.createNewFile()) {
                    System.out.println("file Created :" + this.path + "/FlagsFile.bin");
                } else {
                    System.out.println("ERROR creating file :" + this.path + "/FlagsFile.bin");
                }

            } else {

                System.out.println("Error deleting file :" + this.path + "/FlagsFile.bin");

            }

        } catch (Exception e) {
            e.printStackTrace();
            IfacLogger.d(TAG, "createFlagsFile: ", new Throwable(e.getMessage()));
        }
    }

}
