/*
 * Lombok data carrier holding the user-entered values for five configuration sections, which
 * ConfigurationFile.setConfigurationUserInput reads and applies to the sections that are shown.
 */
package com.cybevel.toolkit.domain.model.configuration;

import com.cybevel.toolkit.domain.model.amount_options.AmountOptionsUserInput;
import com.cybevel.toolkit.domain.model.insika.InsikaUserInput;
import com.cybevel.toolkit.domain.model.prima.PrimaUserInput;
import com.cybevel.toolkit.domain.model.time_control.TimeControlUserInput;
import com.cybevel.toolkit.domain.model.tx80.PanicButtonUserInput;

import lombok.Data;

@Data
public class ConfigurationUserInput {
    private TimeControlUserInput timeControlUserInput;
    private PrimaUserInput primaUserInput;
    private InsikaUserInput insikaUserInput;
    /**
     * Applied to tx80File, and only when its panic-button flag is set.
     */
    private PanicButtonUserInput panicButtonUserInput;
    private AmountOptionsUserInput amountOptionsUserInput;
}
