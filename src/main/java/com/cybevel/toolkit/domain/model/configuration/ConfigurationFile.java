/*
 * Groups per-feature configuration sections into one Lombok data object and merges a
 * ConfigurationUserInput into them. setConfigurationUserInput copies each user-input part into its
 * matching section only when that section's show flag is set, and changes the sections in place.
 * The id, languages and currencies fields get getters but no setters, and the last two start as
 * new instances.
 */
package com.cybevel.toolkit.domain.model.configuration;

import com.cybevel.toolkit.domain.model.amount_options.AmountOptionsFile;
import com.cybevel.toolkit.domain.model.blocking_masks.BlockingMasksFile;
import com.cybevel.toolkit.domain.model.clock.ClockFile;
import com.cybevel.toolkit.domain.model.connecting_device_type.ConnectingDeviceTypeFile;
import com.cybevel.toolkit.domain.model.connection.ConnectionFile;
import com.cybevel.toolkit.domain.model.germany.GermanyConfig;
import com.cybevel.toolkit.domain.model.insika.InsikaFile;
import com.cybevel.toolkit.domain.model.keyboard.KeyboardFile;
import com.cybevel.toolkit.domain.model.prima.PrimaFile;
import com.cybevel.toolkit.domain.model.taximeter_coin_symbols.TaximeterCurrencies;
import com.cybevel.toolkit.domain.model.taximeter_languages.TaximeterLanguages;
import com.cybevel.toolkit.domain.model.time_control.TimeControlFile;
import com.cybevel.toolkit.domain.model.tracking.TrackingFile;
import com.cybevel.toolkit.domain.model.tx80.Tx80File;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Setter;

@Data
public class ConfigurationFile {
    /**
     * Lombok generates only a getter here, and nothing in this class assigns id, so it stays 0
     * within this class's own code.
     */
    @Setter(AccessLevel.NONE)
    private int id;
    private ConnectionFile connectionFile;
    private PrimaFile primaFile;
    private InsikaFile insikaFile;
    private TimeControlFile timeControlFile;
    private TrackingFile trackingFile;
    private ConnectingDeviceTypeFile connectingDeviceTypeFile;
    private Tx80File tx80File;
    private ClockFile clockFile;
    private KeyboardFile keyboardFile;
    private BlockingMasksFile blockingMasksFile;
    private AmountOptionsFile amountOptionsFile;
    /**
     * Created at construction and given no setter, so this class's own code never leaves it null.
     */
    @Setter(AccessLevel.NONE)
    private TaximeterLanguages taximeterLanguages = new TaximeterLanguages();
    @Setter(AccessLevel.NONE)
    private TaximeterCurrencies taximeterCurrencies = new TaximeterCurrencies();
    /**
     * setConfigurationUserInput never touches this section; it changes only through its setter.
     */
    private GermanyConfig germanyConfig;

    /**
     * The prima, insika, time control and tx80 sections are used without null checks, so all four
     * must be set before this call or it throws a NullPointerException.
     */
    public ConfigurationFile setConfigurationUserInput(ConfigurationUserInput configurationUserInput) {
        // Each show flag gates its part: a hidden section keeps its current values, and the
        // matching user input is ignored even if present.
        if (primaFile.isShowPrima()) {
            primaFile.update(configurationUserInput.getPrimaUserInput());
        }

        if (insikaFile.isShowInsika()) {
            insikaFile.setInsikaFileUserInput(configurationUserInput.getInsikaUserInput());
        }

        if (timeControlFile.isShowTimeControl()) {
            timeControlFile.setTimeControlUserInput(configurationUserInput.getTimeControlUserInput());
        }

        if (tx80File.isShowPanicButton()) {
            tx80File.setTx80FileUserInput(configurationUserInput.getPanicButtonUserInput());
        }

        // Amount options is the only section that may be absent; when it is null, this step is
        // skipped.
        if(amountOptionsFile != null && amountOptionsFile.isShowAmountOptions()) {
            amountOptionsFile.setShowAmountFileUserInput(configurationUserInput.getAmountOptionsUserInput());
        }
        // Returns this same instance, already updated, so calls can be chained.
        return this;
    }
}
