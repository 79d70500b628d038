/*
 * Turns a currencies response DTO into a plain list of currency strings, taking the four slots in
 * order from currency1 to currency4 and skipping any that are null.
 */
package com.cybevel.toolkit.data.repository.taximeter_currencies.mapper;

import com.cybevel.toolkit.data.net.workshop.currencies.CurrenciesResponseDto;

import java.util.ArrayList;

public class TaximeterCurrenciesDataMapper {

    public ArrayList<String> dataToModel(CurrenciesResponseDto taximeterCurrenciesData) {

        ArrayList<String> taximeterCurrencies = new ArrayList<>();

        // Each slot is checked on its own, so gaps do not shift the order: with only currency1 and
        // currency3 set the result is [currency1, currency3], and with none set the list is empty,
        // not null.
        if (taximeterCurrenciesData.getCurrency1() != null) {
            taximeterCurrencies.add(taximeterCurrenciesData.getCurrency1());
        }

        if (taximeterCurrenciesData.getCurrency2() != null) {
            taximeterCurrencies.add(taximeterCurrenciesData.getCurrency2());
        }

        if (taximeterCurrenciesData.getCurrency3() != null) {
            taximeterCurrencies.add(taximeterCurrenciesData.getCurrency3());
        }

        if (taximeterCurrenciesData.getCurrency4() != null) {
            taximeterCurrencies.add(taximeterCurrenciesData.getCurrency4());
        }

        return taximeterCurrencies;
    }

}
