/*
 * Copies dependencies onto a ManageTK10Presenter's package-visible @Inject fields, one static
 * setter per field, with no checks on the values. The presenter constructor only builds its
 * connection-lost subscriber, so these setters must all run before any presenter method that
 * reaches a use case, the navigator, the cache or the battery checker.
 */
package com.cybevel.toolkit.features.tk10.manage_tk10;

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
import com.cybevel.toolkit.domain.repository.AppCacheRepository;
import com.cybevel.toolkit.features.helper_classes.TK10BatteryChecker;
import com.cybevel.toolkit.navigation.Navigator;

public final class ManageTK10Presenter_MembersInjector {

    /**
     * The navigator serves every screen change, including the jump back to TK10 discovery when the
     * connection is lost or closed.
     */
    public static void injectNavigator(ManageTK10Presenter instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    /**
     * formatTK10 reads the battery level from this checker and only formats above 10; destroy
     * later sets this field to null.
     */
    public static void injectTk10BatteryChecker(ManageTK10Presenter instance, TK10BatteryChecker tk10BatteryChecker) {
        instance.tk10BatteryChecker = tk10BatteryChecker;
    }

    /**
     * Runs only once the connection-alive check reports true.
     */
    public static void injectGetTK10ConnectedUseCase(ManageTK10Presenter instance, GetTK10ConnectedUseCase getTK10ConnectedUseCase) {
        instance.getTK10ConnectedUseCase = getTK10ConnectedUseCase;
    }

    /**
     * Also run after a reset emits, which closes the link.
     */
    public static void injectCloseTK10BluetoothConnectionUseCase(ManageTK10Presenter instance, CloseTK10BluetoothConnectionUseCase closeTK10BluetoothConnectionUseCase) {
        instance.closeTK10BluetoothConnectionUseCase = closeTK10BluetoothConnectionUseCase;
    }

    public static void injectCheckTK10BluetoothConnectionAliveUseCase(ManageTK10Presenter instance, CheckTK10BluetoothConnectionAliveUseCase checkTK10BluetoothConnectionAliveUseCase) {
        instance.checkTK10BluetoothConnectionAliveUseCase = checkTK10BluetoothConnectionAliveUseCase;
    }

    /**
     * Receives the presenter's single connection-lost subscriber, which was created in the
     * constructor before injection.
     */
    public static void injectCreateSubscriptionTK10AliveConnectionUseCase(ManageTK10Presenter instance, CreateSubscriptionTK10AliveConnectionUseCase createSubscriptionTK10AliveConnectionUseCase) {
        instance.createSubscriptionTK10AliveConnectionUseCase = createSubscriptionTK10AliveConnectionUseCase;
    }

    /**
     * Its result sets freeSpacePartitionA to the reported value plus 1, so a reported 3 gives a
     * send limit of 4*1024*1024 = 4194304 bytes; before any result arrives the field is 0 and
     * sendFile refuses every file, since no length is below 0.
     */
    public static void injectCheckFreeSpaceUseCase(ManageTK10Presenter instance, CheckFreeSpaceUseCase checkFreeSpaceUseCase) {
        instance.checkFreeSpaceUseCase = checkFreeSpaceUseCase;
    }

    public static void injectFormatTK10UseCase(ManageTK10Presenter instance, FormatTK10UseCase formatTK10UseCase) {
        instance.formatTK10UseCase = formatTK10UseCase;
    }

    public static void injectSendFileToTK10UseCase(ManageTK10Presenter instance, SendFileToTK10UseCase sendFileToTK10UseCase) {
        instance.sendFileToTK10UseCase = sendFileToTK10UseCase;
    }

    /**
     * Shared by the format flow and the delete-all-tariffs flow, which both send an empty tariff
     * graph through it.
     */
    public static void injectSaveFileConfigUseCase(ManageTK10Presenter instance, SaveFileConfigUseCase saveFileConfigUseCase) {
        instance.saveFileConfigUseCase = saveFileConfigUseCase;
    }

    public static void injectSendFileToMobileUseCase(ManageTK10Presenter instance, SendFileToMobileUseCase sendFileToMobileUseCase) {
        instance.sendFileToMobileUseCase = sendFileToMobileUseCase;
    }

    /**
     * initialize reads the user session from this repository to enable or disable production
     * options, so it must be set before initialize runs.
     */
    public static void injectAppCacheRepository(ManageTK10Presenter instance, AppCacheRepository appCacheRepository) {
        instance.appCacheRepository = appCacheRepository;
    }

    public static void injectResetTK10UseCase(ManageTK10Presenter instance, ResetTK10UseCase resetTK10UseCase) {
        instance.resetTK10UseCase = resetTK10UseCase;
    }

    public static void injectReadTK10DirectoryUseCase(ManageTK10Presenter instance, ReadTK10DirectoryUseCase readTK10DirectoryUseCase) {
        instance.readTK10DirectoryUseCase = readTK10DirectoryUseCase;
    }

    /**
     * deleteAllTariffFiles reads the config through this use case before deleting anything.
     */
    public static void injectReadTK10FileConfigUseCase(ManageTK10Presenter instance, ReadTK10FileConfigUseCase readTK10FileConfigUseCase) {
        instance.readTK10FileConfigUseCase = readTK10FileConfigUseCase;
    }

    /**
     * Receives the full list of tariff files in one call.
     */
    public static void injectDeleteTK10FileUseCase(ManageTK10Presenter instance, DeleteTK10FileUseCase deleteTK10FileUseCase) {
        instance.deleteTK10FileUseCase = deleteTK10FileUseCase;
    }
}
