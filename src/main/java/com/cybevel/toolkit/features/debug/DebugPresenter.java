/*
 * Drives the debug screen. It relays status-log events from the app event bus to the activity and
 * appends each log line to a file while a DebugFileThread is running; it also shares that file
 * through a chooser. initialize must run before destroy, because it creates the subscription set
 * that destroy releases. startStatusLog fires the start use case, then chains the file steps:
 * deleting debug.txt leads to creating it, and a created file starts the writer thread. Stopping
 * the log or sending it stops that thread and clears the reference, which also halts file writes
 * from incoming events.
 */
package com.cybevel.toolkit.features.debug;

import android.content.Intent;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.event.ConnectingDeviceDisconnectedEvent;
import com.cybevel.toolkit.domain.event.StatusLogEvent;
import com.cybevel.toolkit.domain.features.debug.CreateDebugFileUseCase;
import com.cybevel.toolkit.domain.features.debug.DebugFileThread;
import com.cybevel.toolkit.domain.features.debug.DeleteOldDebugFileUseCase;
import com.cybevel.toolkit.domain.features.email.SendLogByEmailUseCase;
import com.cybevel.toolkit.domain.features.status_log.SetDebugMaskUseCase;
import com.cybevel.toolkit.domain.features.status_log.StartStatusLogUseCase;
import com.cybevel.toolkit.domain.features.status_log.StopStatusLogUseCase;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;

import java.io.File;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class DebugPresenter extends Presenter<DebugActivity> {

    private final String MAIL = "support@mail.example";

    /**
     * Set by field injection after the constructor returns, so it is null inside the constructor.
     * It is first used in initialize.
     */
    @Inject EventDispatcher eventDispatcher;

    private CompositeSubscription subscriptions;
    /**
     * Package-private so the activity can set it. While it is true, disconnect events are ignored.
     */
    boolean finishing = false;
    /**
     * Set to true on a disconnect that is not ignored; nothing in this class resets it.
     */
    boolean lostConnection = false;

    private StartStatusLogUseCase startStatusLogUseCase;
    private StopStatusLogUseCase stopStatusLogUseCase;
    private SetDebugMaskUseCase setDebugMaskUseCase;
    private SendLogByEmailUseCase sendLogByEmailUseCase;
    private DeleteOldDebugFileUseCase deleteOldDebugFileUseCase;
    private CreateDebugFileUseCase createDebugFileUseCase;
    /**
     * Non-null only between a successful file creation and the next stop or send. Event handling
     * checks it before writing, so lines that arrive before the file exists are shown but not
     * saved.
     */
    private DebugFileThread debugFileThread;

    @Inject
    public DebugPresenter(final StartStatusLogUseCase startStatusLogUseCase,
                          final StopStatusLogUseCase stopStatusLogUseCase, final SetDebugMaskUseCase setDebugMaskUseCase,
                          final SendLogByEmailUseCase sendLogByEmailUseCase, final DeleteOldDebugFileUseCase deleteOldDebugFileUseCase,
                          final CreateDebugFileUseCase createDebugFileUseCase) {
        this.startStatusLogUseCase = startStatusLogUseCase;
        this.stopStatusLogUseCase = stopStatusLogUseCase;
        this.setDebugMaskUseCase = setDebugMaskUseCase;
        this.sendLogByEmailUseCase = sendLogByEmailUseCase;
        this.deleteOldDebugFileUseCase = deleteOldDebugFileUseCase;
        this.createDebugFileUseCase = createDebugFileUseCase;
    }

    @Override
    protected void initialize() {
        initSubscriber();
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    /**
     * Depends on initialize having created subscriptions. Because the field is nulled here, a
     * second call throws NullPointerException.
     */
    @Override
    public void destroy() {
        subscriptions.unsubscribe();
        subscriptions = null;
    }

    /**
     * One subscription covers every event on the bus. Events of any other type fail both
     * instanceof checks and are dropped.
     */
    private void initSubscriber() {
        subscriptions = new CompositeSubscription();

        subscriptions.add(eventDispatcher.toObservable()
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(final Object event) {
                        if (event instanceof StatusLogEvent) {
                            final StatusLogEvent statusLogEvent = (StatusLogEvent) event;
                            // View updates and the file write both run on the UI thread. Each log
                            // line is written with a CRLF terminator, so "RX ok" is stored as "RX
                            // ok\r\n".
                            getView().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getView().onStatusLogReceived(statusLogEvent.getStatusLog());
                                    if (debugFileThread != null) {
                                        debugFileThread.write(statusLogEvent.getStatusLog().getLog() + "\r\n");
                                    }
                                }
                            });
                        }

                        if (event instanceof ConnectingDeviceDisconnectedEvent) {
                            getView().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Skipped once the activity is finishing, so a disconnect
                                    // during shutdown does not open the dialog.
                                    if (!finishing) {
                                        lostConnection = true;
                                        DebugPresenter.this.showConnectingDeviceDisconnectedDialog();
                                    }
                                }
                            });
                        }
                    }
                }));
    }

    public void showConnectingDeviceDisconnectedDialog() {
        getView().setConnectingDeviceDisconnected();
    }

    public void startStatusLog() {
        // The start result is only passed to a default subscriber. The file reset that follows
        // does not wait for the status log to start.
        startStatusLogUseCase.execute(new DefaultSubscriber<>());
        deleteOldFile();
    }

    public void stopStatusLog() {
        stopStatusLogUseCase.execute(new DefaultSubscriber<>());
        // The writer is stopped and dropped, so later status events still update the screen but
        // are no longer written to the file.
        if (debugFileThread != null) {
            debugFileThread.stopWriting();
            debugFileThread = null;
        }
    }

    /**
     * Passes the byte mask through unchanged; how its bits map to trace types is decided by the
     * use case.
     */
    public void setDebugMaskUseCase(final byte debugMask) {
        setDebugMaskUseCase.execute(debugMask, new DefaultSubscriber());
    }

    public void deleteOldFile() {
        IfacLogger.d("DebugPresenter", "deleteOldFile: ");
        // Builds the same files-dir path that sendLogByEmail reads, so both refer to one
        // debug.txt.
        deleteOldDebugFileUseCase.execute(new File(getView().getContext().getFilesDir() + "/debug.txt"), new DeleteOldFileUseCaseSubscriber());
    }

    public void createDebugFile() {
        IfacLogger.d("DebugPresenter", "createDebugFile: ");
        createDebugFileUseCase.execute("debug.txt", new CreateDebugFileUseCaseSubscriber());
    }

    /**
     * Stops the writer first so no more lines are appended while the file is handed to another
     * app. If the file is missing, only a debug line is logged and hideSendingEmail is not called.
     */
    public void sendLogByEmail(final String log) {
        if (debugFileThread != null) {
            debugFileThread.stopWriting();
            debugFileThread = null;
        }
        File file = new File(getView().getContext().getFilesDir() + "/debug.txt");
        if (file.exists()) {
            // FileProvider.getUriForFile turns the private file into a content URI. It throws
            // IllegalArgumentException if the authority or the file's directory does not match a
            // provider declared for the app.
            Intent share = ShareCompat.IntentBuilder.from(getView())
                    .setType("text/plain")
                    .setSubject("Logs")
                    .setStream(FileProvider.getUriForFile(getView(),
                            "com.cybevel.toolkit" +
                                    ".com.cybevel.toolkit.provider", file))
                    .getIntent();
            getView().getContext().startActivity(Intent.createChooser(share, "Choose an " +
                    "Email client :"));
            // Runs as soon as the chooser is launched, not when the chosen app finishes sending.
            getView().hideSendingEmail();
        } else {
            IfacLogger.d("DebugPresenter", "sendLogByEmail: FILE DOES NOT EXIST");
        }
    }

    /**
     * Calls createDebugFile whatever the deleted flag says, so a new file is made even when there
     * was nothing to delete.
     */
    private final class DeleteOldFileUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean deleted) {
            super.onNext(deleted);
            createDebugFile();
        }
    }

    /**
     * Starts the writer only if the returned file exists; otherwise debugFileThread stays null and
     * log lines are not saved.
     */
    private final class CreateDebugFileUseCaseSubscriber extends DefaultSubscriber<File> {

        @Override
        public void onNext(File file) {
            super.onNext(file);
            if (file.exists()) {
                debugFileThread = new DebugFileThread(file);
                debugFileThread.start();
            }
        }
    }
}
