package com.cybevel.toolkit.features.tk10.manage_tk10;

import android.os.Handler;

import com.cybevel.toolkit.domain.features.tk10_bluetooth.check_connection_alive.CheckTK10BluetoothConnectionAliveUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.check_free_space.CheckFreeSpaceUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.create_subscription_tk10_alive_connection.CreateSubscriptionTK10AliveConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.delete_tk10_files.DeleteTK10FileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.ReadTK10FileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.SaveFileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.format_partition.FormatTK10UseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.get_connected_tk10.GetTK10ConnectedUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory.ReadTK10DirectoryUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.reset.ResetTK10UseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_mobile.SendFileToMobileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_tk10.SendFileToTK10UseCase;
import com.cybevel.toolkit.domain.model.device.TK10;
import com.cybevel.toolkit.domain.model.tk10.DeleteFileResult;
import com.cybevel.toolkit.domain.model.tk10.TK10File;
import com.cybevel.toolkit.domain.model.tk10.TK10FreeSpace;
import com.cybevel.toolkit.domain.repository.AppCacheRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.features.helper_classes.TK10BatteryChecker;
import com.cybevel.toolkit.navigation.Navigator;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.activity.RootActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class ManageTK10Presenter extends Presenter<ManageTK10Fragment> {

    private static final String TAG = ManageTK10Presenter.class.getSimpleName();

    @Inject Navigator navigator;
    @Inject GetTK10ConnectedUseCase getTK10ConnectedUseCase;
    @Inject CloseTK10BluetoothConnectionUseCase closeTK10BluetoothConnectionUseCase;
    @Inject CheckTK10BluetoothConnectionAliveUseCase checkTK10BluetoothConnectionAliveUseCase;
    @Inject CheckFreeSpaceUseCase checkFreeSpaceUseCase;
    @Inject CreateSubscriptionTK10AliveConnectionUseCase createSubscriptionTK10AliveConnectionUseCase;
    @Inject FormatTK10UseCase formatTK10UseCase;
    @Inject SendFileToTK10UseCase sendFileToTK10UseCase;
    @Inject SaveFileConfigUseCase saveFileConfigUseCase;
    @Inject SendFileToMobileUseCase sendFileToMobileUseCase;
    @Inject AppCacheRepository appCacheRepository;
    @Inject ResetTK10UseCase resetTK10UseCase;
    @Inject ReadTK10DirectoryUseCase readTK10DirectoryUseCase;
    @Inject ReadTK10FileConfigUseCase readTK10FileConfigUseCase;
    @Inject DeleteTK10FileUseCase deleteTK10FileUseCase;

    @Inject TK10BatteryChecker tk10BatteryChecker;

    private DefaultSubscriber<Boolean> tk10BluetoothConnectionAliveSubscriber;

    /**
     * Each holds that partition's last reported free space plus one, which sendFile reads as whole
     * megabytes. Both stay 0 until checkFreeSpace delivers a value.
     */
    private int freeSpacePartitionA;
    private int freeSpacePartitionB;

    private Handler mGetTk10BatteryHandler = null;

    @Inject
    public ManageTK10Presenter() {
        // The subscriber built here reads navigator and the view only inside onNext, so it can be
        // created before field injection.
        initializeTK10BluetoothConnectionSubscriber();
    }

    /**
     * Define el subscriptor que llama el usecase para revisar la conexion a través de conexión bluetooth
     */
    private void initializeTK10BluetoothConnectionSubscriber() {

        tk10BluetoothConnectionAliveSubscriber = new DefaultSubscriber<Boolean>() {

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            // Any emitted value, true or false, is handled as a lost connection. The formatting
            // and sending popups are closed, the user is told, and the screen returns to TK10
            // discovery.
            @Override
            public void onNext(Boolean connectionIsAlive) {
                super.onNext(connectionIsAlive);
                getView().hideFormatting();
                getView().hideSendingFile();
                // Avisamos al usuario que se perdió la conexión Bluetooth con la máquina
                getView().showTK10BluetoothConnectionLost();
                // Si se pierde la conexión Bluetooth con la máquina, debemos cerrar la ventana
                // del formateo y mostrar un mensaje al usuario diciendo que se perdió la conexión
                navigator.goToDiscoverTK10SFragment((RootActivity) getView().getActivity(), ManageTK10Presenter.class.getSimpleName());
            }
        };
    }

    @Override
    protected void initialize() {
        // Test and development users get the production options; every other session has them
        // disabled.
        if (appCacheRepository.getUserSession().isTestUser() || appCacheRepository.getUserSession().isDevelopmentUser()) {
            getView().enableProductionOptions();
        } else {
            getView().disableProductionOptions();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Only these use cases and the battery checker are released. Once this has run, formatTK10 and
     * any other path through a nulled field throws NullPointerException.
     */
    @Override
    public void destroy() {

        // Cerramos las subscripciones a UseCases y liberamos sus referencias
        getTK10ConnectedUseCase.unsubscribe();
        getTK10ConnectedUseCase = null;

        closeTK10BluetoothConnectionUseCase.unsubscribe();
        closeTK10BluetoothConnectionUseCase = null;

        checkTK10BluetoothConnectionAliveUseCase.unsubscribe();
        checkTK10BluetoothConnectionAliveUseCase = null;

        checkFreeSpaceUseCase.unsubscribe();
        checkFreeSpaceUseCase = null;

        createSubscriptionTK10AliveConnectionUseCase.unsubscribe();
        createSubscriptionTK10AliveConnectionUseCase = null;

        sendFileToTK10UseCase.unsubscribe();
        sendFileToTK10UseCase = null;

        formatTK10UseCase.unsubscribe();
        saveFileConfigUseCase.unsubscribe();
        resetTK10UseCase.unsubscribe();
        deleteTK10FileUseCase.unsubscribe();
        readTK10FileConfigUseCase.unsubscribe();

        tk10BatteryChecker = null;
    }

    /**
     * Método que ejecuta el usecase para el formateo de la máquina tk10 bluetooth
     */
    public void formatTK10() {
        // The battery checker must already hold a connected TK10. Formatting needs a reading above
        // 10: a reading of 10 shows the low-battery message, and 11 starts formatting.
        int tk10Battery = tk10BatteryChecker.getConnectedTK10().getBatteryStatus();
        IfacLogger.d(TAG,"formatTK10: " + tk10Battery);
        if (tk10Battery > 10) {
            formatTK10UseCase.execute(new FormatTK10UseCaseSubscriber());
        } else {
            getView().showFormatLowBatteryMessage();
        }
    }

    /**
     * Método que ejecuta el usecase para enviar al tk10 un grafo de tarifas vacío
     */
    private void sendEmptyGraphToTK10(DefaultSubscriber subscriber) {
        // Se llama tras terminar el formateo (en el onCompleted de FormatTK10UseCaseSubscriber)
        // o tras borrar todas las tarifas; el subscriber recibido muestra el resultado al usuario

        try {
            // If building the graph or starting the save throws, the exception is only logged and
            // the given subscriber gets no callback.
            TK10File.TK10Folder tariffFile = TK10File.buildGraph();
            saveFileConfigUseCase.execute(tariffFile, subscriber);
        } catch (Exception e) {
            IfacLogger.d(TAG, "> Exception = " + e);
        }
    }

    /**
     * Reads the tariff configuration first, and with no tariffs it only tells the user. Otherwise
     * every tariff file is deleted, and DeleteAllTariffsUseCaseSubscriber then writes an empty
     * graph to the TK10.
     */
    public void deleteAllTariffFiles() {
        readTK10FileConfigUseCase.execute(new ReadTK10FileConfigUseCase.Callback() {
            @Override
            public void onError(Throwable e) {
                IfacLogger.d(TAG, "deleteAllTariffFiles onError: " + e);
                getView().showDeletingAllTariffsError();
            }

            @Override
            public void onComplete(TK10File.TK10Folder tk10Folder) {
                if (!tk10Folder.hasTariffs()) {
                    getView().showNoTariffsToDelete();
                    return;
                }

                ArrayList<TK10File> tariffs = tk10Folder.getAllTariffFilesAsTK10Files();

                deleteTK10FileUseCase.execute(tariffs, new DeleteAllTariffsUseCaseSubscriber());
            }
        });
    }

    public void showFormatting() {
        getView().showFormatting();
    }

    /**
     * Envía el archivo seleccionado al TK10 Bluetooth conectado
     */
    public void sendFile(byte[] bytes, String fileFullPath) {
        int fileLength = bytes.length;
        IfacLogger.d(TAG, "sendFile() compare file size: " + fileLength + " B < " + freeSpacePartitionA + " B");
        // The stored free space is treated as megabytes, and the check is strict. Example: a
        // reported 3 is stored as 4, so the limit is 4 * 1048576 = 4194304 bytes and a file of
        // exactly that size is refused. Before checkFreeSpace has answered, the limit is 0 and
        // every file is refused, even an empty one.
        if (fileLength < freeSpacePartitionA * 1024 * 1024) {
            IfacLogger.d(TAG, "sendFile() FREE SPACE ENOUGH");

            // Mostramos el popup de "enviando archivo", sabiendo que hay suficiente espacio libre en la máquina
            getView().showSendingFile();

            // Enviamos el archivo a la máquina
            sendFileToTK10UseCase.execute(bytes, fileFullPath, new SendFileToTK10UseCaseSubscriber());
        } else {
            // A refused file is only logged; the view is not told.
            IfacLogger.d(TAG, "sendFile() WE NEED MORE FREE SPACE");
        }
    }

    /**
     * subscriptor del usecase que formatea el tk10 a través de conexión bluetooth
     */
    private final class FormatTK10UseCaseSubscriber extends DefaultSubscriber<Boolean> {

        /**
         * Formatting counts as finished only after the empty graph has been written. The popup
         * stays open until SendEmptyGraphToTK10Subscriber completes.
         */
        @Override
        public void onCompleted() {
            super.onCompleted();
            // El formateo ha terminado correctamente, enviamos la tarifa vacía
            sendEmptyGraphToTK10(new SendEmptyGraphToTK10Subscriber());
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            IfacLogger.d(TAG,"FormatTK10UseCaseSubscriber onError: " + e);
            // Al haber un error en el formateo le mostramos al usuario
            // un popup con el error
            getView().hideFormatting();
            getView().showFormatWentWrong();
        }

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
        }
    }

    /**
     * subscriptor del envío de la tarifa vacía tras el formateo del tk10
     */
    private final class SendEmptyGraphToTK10Subscriber extends DefaultSubscriber {

        @Override
        public void onCompleted() {
            super.onCompleted();
            getView().hideFormatting();
            getView().showFormatWentFine();
        }

        /**
         * On error the formatting popup is closed and the user is shown the format error.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            IfacLogger.d(TAG,"SendEmptyGraphToTK10Subscriber onError: " + e);
            getView().hideFormatting();
            getView().showFormatWentWrong();
        }

        @Override
        public void onNext(Object o) {
            super.onNext(o);
        }
    }

    public void goToSendFileToMobile() {
        // El path está fijo
        navigator.goToSendFileToMobile(getView().getActivity(), "A:\\\\");
    }

    public void goToSendFileToTaximeterTK10() {
    }

    public void goToDownloadTariff() {
        navigator.goToDownloadTariffActivity((RootActivity) getView().getActivity());
    }

    public void goToSyncWithServer() {
        navigator.goToSyncWithServerActivity(getView().getActivity(), null);
    }

    /**
     * Método que revisa si el tk10 conectado sigue encendido y que tenemos una conexión
     * Bluetooth con este, o se perdió y ya no podemos hacerlo más
     *
     * Si el tk10 aún está encendido, mandamos a llamar el GetTK10ConnectedCase para que se
     * actualicen los datos del tk10, y si no, mandamos al usuario a la búsqueda de tk10
     */
    public void checkConnectedTK10IsAlive() {
        checkTK10BluetoothConnectionAliveUseCase.execute(new CheckTK10BluetoothConnectionAliveUseCaseSubscriber());
    }

    public void checkFreeSpace() {
        checkFreeSpaceUseCase.execute(new CheckFreeSpaceUseCaseSubscriber());
    }

    public void resetTK10() {
        resetTK10UseCase.execute(new ResetTK10UseCaseSubscriber());
    }

    /**
     * After any reset answer, true or false, the Bluetooth connection is closed. Whether the user
     * returns to discovery then depends on the close result.
     */
    private final class ResetTK10UseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
            closeTK10BluetoothConnection();
        }
    }

    /**
     * subscriptor Para obtener el espacio libre del tk10
     */
    private class CheckFreeSpaceUseCaseSubscriber extends DefaultSubscriber<TK10FreeSpace> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(TK10FreeSpace tk10FreeSpace) {
            super.onNext(tk10FreeSpace);
            getView().updateDiskSpace(tk10FreeSpace);
            // One is added to each reported value before it is used as a limit. Example: a
            // reported 0 becomes 1, so sendFile accepts files below 1048576 bytes.
            freeSpacePartitionA = tk10FreeSpace.getFreeSpacePartitionA() + 1;
            freeSpacePartitionB = tk10FreeSpace.getFreeSpacePartitionB() + 1;
        }
    }

    /**
     * subscriptor del cierre de la conexión bluetooth; al cerrarse vuelve a la búsqueda de tk10
     */
    private class CloseTK10BluetoothConnectionUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(Boolean isClosed) {
            super.onNext(isClosed);
            // A false result leaves the user on this screen.
            if (isClosed) {
                navigator.goToDiscoverTK10SFragment((RootActivity) getView().getActivity(), ManageTK10Presenter.class.getSimpleName());
            }
        }
    }

    /**
     * subscriptor para validar si el tk10 sigue conectado
     */
    private class CheckTK10BluetoothConnectionAliveUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(Boolean connectionIsAlive) {
            super.onNext(connectionIsAlive);
            // Only a live connection refreshes the TK10 data and starts the loss subscription.
            // Each alive answer subscribes the same tk10BluetoothConnectionAliveSubscriber again.
            if (connectionIsAlive) {
                getTK10ConnectedUseCase.execute(new GetTK10ConnectedUseCaseSubscriber());
                // Creamos la subscripción que avisa cuando se pierde la conexión con el tk10
                createSubscriptionTK10AliveConnectionUseCase.execute(tk10BluetoothConnectionAliveSubscriber);
            } else {
                navigator.goToDiscoverTK10SFragment(
                        (RootActivity) getView().getActivity(),
                        ManageTK10Presenter.class.getSimpleName()
                );
            }
        }
    }

    /**
     * subscriptor para actualizar el tk10 conectado
     */
    private class GetTK10ConnectedUseCaseSubscriber extends DefaultSubscriber<TK10> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(TK10 tk10) {
            super.onNext(tk10);
            IfacLogger.d(TAG, " > tk10 - " + tk10);
            getView().updateTK10ConnectedInfo(tk10);
            // Si el número de serie coincide con el del tk10 guardado usamos ese; si no,
            // empezamos a revisar la batería del nuevo
            if (tk10BatteryChecker.getConnectedTK10().getSerialNumber() == tk10.getSerialNumber()) {
                tk10 = tk10BatteryChecker.getConnectedTK10();
            } else {
                tk10BatteryChecker.startTK10BatteryCheck(tk10);
            }
            IfacLogger.d(TAG, " > tk10 - " + tk10);
        }
    }

    /**
     * subscriptor del usecase que envía un archivo al tk10 a través de conexión bluetooth
     */
    private class SendFileToTK10UseCaseSubscriber extends DefaultSubscriber {

        @Override
        public void onCompleted() {
            super.onCompleted();
            // Both callbacks check the view for null and skip the UI update when it is gone. The
            // other subscribers here call getView() without that check.
            if (getView() != null) {
                IfacLogger.d(TAG, "> SendFileToTK10UseCaseSubscriber onCompleted- ");

                //Mostramos que se completó el envío sin problemas
                getView().hideSendingFile();
                getView().showSendFileComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            IfacLogger.d(TAG, "> SendFileToTK10UseCaseSubscriber onError- " + e.getLocalizedMessage());
            if (getView() != null) {
                //Mostramos el error cuando se envió el archivo fue cancelado o ocurrió algún error
                getView().hideSendingFile();
                getView().showSendFileError();
            }
        }

        @Override
        public void onNext(Object aBoolean) {
            IfacLogger.d(TAG, "> SendFileToTK10UseCaseSubscriber onNext- " + aBoolean.toString());

            super.onNext(aBoolean);
        }
    }

    /**
     * Result of the empty-graph write that ends the delete-all-tariffs flow.
     */
    private final class SendEmptyGraphToTK10AfterTariffsDelete extends DefaultSubscriber {

        @Override
        public void onCompleted() {
            super.onCompleted();
            getView().showDeletingAllTariffsSuccess();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            getView().showDeletingAllTariffsError();
        }

        @Override
        public void onNext(Object o) {
            super.onNext(o);
        }
    }

    private final class DeleteAllTariffsUseCaseSubscriber extends DefaultSubscriber<DeleteFileResult> {

        @Override
        public void onCompleted() {
            super.onCompleted();

            IfacLogger.d(TAG, "DeleteAllTariffsUseCaseSubscriber onCompleted: SENDING EMPTY GRAPH TO TK10");
            // Success is shown only after the empty graph has been written, not when the deletions
            // finish.
            sendEmptyGraphToTK10(new SendEmptyGraphToTK10AfterTariffsDelete());
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            IfacLogger.d(TAG, "DeleteAllTariffsUseCaseSubscriber onError: " + e);
            getView().showDeletingAllTariffsError();
        }

        @Override
        public void onNext(DeleteFileResult deleteFileResult) {
            super.onNext(deleteFileResult);
            IfacLogger.d(TAG, "DeleteAllTariffsUseCaseSubscriber onNext: " + deleteFileResult);
        }
    }

    /**
     * Completion of the close sends the user back to TK10 discovery. The reset flow also ends
     * here.
     */
    public void closeTK10BluetoothConnection() {
        closeTK10BluetoothConnectionUseCase.execute(new CloseTK10BluetoothConnectionUseCaseSubscriber());
    }

    public void goToTK10FileExplorer(RootActivity activity, String directoryName) {
        navigator.goToTK10FileExplorerActivity(activity, directoryName);
    }
}
