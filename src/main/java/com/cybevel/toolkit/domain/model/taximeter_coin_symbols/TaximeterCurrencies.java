/*
 * Groups a currencies file with two string lists that start empty; getters return the stored lists
 * themselves and setters replace the whole reference without copying.
 */
package com.cybevel.toolkit.domain.model.taximeter_coin_symbols;

import java.io.File;
import java.util.ArrayList;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class TaximeterCurrencies {

    private File currenciesFile;
    private ArrayList<String> currenciesSize = new ArrayList<>();
    private ArrayList<String> currenciesCodes = new ArrayList<>();

    /**
     * Leaves currenciesFile null until setCurrenciesFile is called.
     */
    public TaximeterCurrencies() {
    }

    public void setCurrenciesCodes(ArrayList<String> currenciesCodes) {
        this.currenciesCodes = currenciesCodes;
    }

    public void setCurrenciesFile(File currenciesFile) {
        this.currenciesFile = currenciesFile;
    }

    public void setCurrenciesSize(ArrayList<String> currenciesSize) {
        this.currenciesSize = currenciesSize;
    }
}
