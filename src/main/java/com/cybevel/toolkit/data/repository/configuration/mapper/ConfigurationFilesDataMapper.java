/*
 * Builds one ConfigurationFile from a ConfigurationResponseDto. Each section of the response goes
 * to its own section mapper, and the result is stored through the matching setter. Every mapper is
 * created fresh inside the call, so the class keeps no state between calls. Six sections fall back
 * to an empty default object when null. Languages, currencies and Germany are skipped when absent,
 * and the remaining four are passed on unchecked.
 */
package com.cybevel.toolkit.data.repository.configuration.mapper;

import com.cybevel.toolkit.data.net.workshop.configuration.response.ConfigurationResponseDto;
import com.cybevel.toolkit.data.repository.amount_options.mapper.AmountOptionsFileMapper;
import com.cybevel.toolkit.data.repository.clock.mapper.ClockDataMapper;
import com.cybevel.toolkit.data.repository.connecting_device_type.mapper.ConnectingDeviceTypeFileMapper;
import com.cybevel.toolkit.data.repository.connection.mapper.ConnectionDataMapper;
import com.cybevel.toolkit.data.repository.germany.GermanyConfigDataMapper;
import com.cybevel.toolkit.data.repository.insika.mapper.InsikaFileDataMapper;
import com.cybevel.toolkit.data.repository.keyboard.mapper.KeyboardFileMapper;
import com.cybevel.toolkit.data.repository.prima.mapper.PrimaDataMapper;
import com.cybevel.toolkit.data.repository.taximeter_currencies.mapper.TaximeterCurrenciesDataMapper;
import com.cybevel.toolkit.data.repository.taximeter_languages.mapper.TaximeterLanguagesDataMapper;
import com.cybevel.toolkit.data.repository.time_control.mapper.TimeControlFileMapper;
import com.cybevel.toolkit.data.repository.tracking.mapper.TrackingFileMapper;
import com.cybevel.toolkit.data.repository.tx80.mapper.Tx80DataMapper;
import com.cybevel.toolkit.domain.model.amount_options.AmountOptionsFile;
import com.cybevel.toolkit.domain.model.clock.ClockFile;
import com.cybevel.toolkit.domain.model.configuration.ConfigurationFile;
import com.cybevel.toolkit.domain.model.connecting_device_type.ConnectingDeviceTypeFile;
import com.cybevel.toolkit.domain.model.keyboard.KeyboardFile;
import com.cybevel.toolkit.domain.model.time_control.TimeControlFile;
import com.cybevel.toolkit.domain.model.tx80.Tx80File;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

public class ConfigurationFilesDataMapper {

    /**
     * Returns a new ConfigurationFile on each call. The response itself must not be null, because
     * its getters are called from the first step without a check.
     */
    public ConfigurationFile dataToModel(ConfigurationResponseDto response) {
        ConfigurationFile configurationFile = new ConfigurationFile();

        // Connection, Insika and Prima go to their mappers as they are, so what happens to a null
        // section is decided inside those mappers.
        configurationFile.setConnectionFile(new ConnectionDataMapper().dataToModel(response.getConnectionResponseDto()));
        configurationFile.setInsikaFile(new InsikaFileDataMapper().dataToModel(response.getInsikaResponseDto()));
        configurationFile.setPrimaFile(new PrimaDataMapper().dataToModel(response.getPrimaResponseDto()));
        // A null section is replaced by a default-constructed TimeControlFile, so
        // getTimeControlFile yields an object rather than null. The same pattern repeats for
        // device type, Tx80, clock, keyboard and amount options.
        if (response.getTimeControlResponseDto() != null) {
            configurationFile.setTimeControlFile(new TimeControlFileMapper().dataToModel(response.getTimeControlResponseDto()));
        } else {
            configurationFile.setTimeControlFile(new TimeControlFile());
        }
        // Tracking is passed on without a null check, the same way as the first three sections.
        configurationFile.setTrackingFile(new TrackingFileMapper().dataToModel(response.getTrackingResponseDto()));
        if (response.getConnectingDeviceTypeResponseDto() != null) {
            configurationFile.setConnectingDeviceTypeFile(new ConnectingDeviceTypeFileMapper().dataToModel(response.getConnectingDeviceTypeResponseDto()));
        } else {
            configurationFile.setConnectingDeviceTypeFile(new ConnectingDeviceTypeFile());
        }
        if (response.getTx80ResponseDto() != null) {
            configurationFile.setTx80File(new Tx80DataMapper().dataToModel(response.getTx80ResponseDto()));
            // Logs the Tx80 section's string form under the ConfgMapper tag, after the mapped file
            // has been stored.
            IfacLogger.d("ConfgMapper", "> data - " + response.getTx80ResponseDto());
        } else {
            configurationFile.setTx80File(new Tx80File());
        }
        if (response.getClockResponseDto() != null) {
            configurationFile.setClockFile(new ClockDataMapper().dataToModel(response.getClockResponseDto()));
        } else {
            configurationFile.setClockFile(new ClockFile());
        }
        if (response.getKeyboardResponseDto() != null) {
            configurationFile.setKeyboardFile(new KeyboardFileMapper().dataToModel(response.getKeyboardResponseDto()));
        } else {
            configurationFile.setKeyboardFile(new KeyboardFile());
        }
        if (response.getAmountOptionsResponseDto() != null) {
            configurationFile.setAmountOptionsFile(new AmountOptionsFileMapper().dataToModel(response.getAmountOptionsResponseDto()));
        } else {
            configurationFile.setAmountOptionsFile(new AmountOptionsFile());
        }
        // Languages and currencies are filled in, not replaced. The mapped code lists are written
        // into the objects returned by getTaximeterLanguages and getTaximeterCurrencies on the new
        // ConfigurationFile, which therefore must not be null. When a section is absent, those
        // objects keep what they held after construction.
        if (response.getLanguagesResponseDto() != null) {
            configurationFile.getTaximeterLanguages().setLanguageCodes(new TaximeterLanguagesDataMapper().dataToModel(response.getLanguagesResponseDto()));
        }
        if (response.getCurrenciesResponseDto() != null) {
            configurationFile.getTaximeterCurrencies().setCurrenciesCodes(new TaximeterCurrenciesDataMapper().dataToModel(response.getCurrenciesResponseDto()));
        }
        // With no Germany section, setGermanyConfig is never called, and the field keeps whatever
        // the ConfigurationFile constructor left there.
        if (response.getGermanyResponseDto() != null) {
            configurationFile.setGermanyConfig(new GermanyConfigDataMapper().dataToModel(response.getGermanyResponseDto()));
        }

        return configurationFile;
    }

}
