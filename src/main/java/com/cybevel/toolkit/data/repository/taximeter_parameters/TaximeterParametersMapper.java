/*
 * Converts taximeter parameters between the model and one comma-separated string of seven fields
 * in a fixed order: pulse generator, pull-ups, trigger, constant, roof light, printer and
 * transmissions type. modelToData writes fields in that order, and dataToModel reads them back by
 * the same positions, so both methods must change together if a field is added or moved. When
 * reading, trigger and constant are parsed as any integer, while the other five fields accept only
 * their listed codes.
 */
package com.cybevel.toolkit.data.repository.taximeter_parameters;

import com.cybevel.toolkit.domain.model.taximeter_parameters.TaximeterParametersModel;

public class TaximeterParametersMapper {

    public String modelToData(TaximeterParametersModel model) {
        // Example: values 1, 2, 10, 5000, 4, 0 and 3 give "1,2,10,5000,4,0,3", with no comma after
        // the last field.
        String dataModel = "";

        dataModel += model.getPulseGenerator() + ",";
        dataModel += model.getPullUps() + ",";
        dataModel += model.getTrigger() + ",";
        dataModel += model.getConstant() + ",";
        dataModel += model.getRoofLight() + ",";
        dataModel += model.getPrinter() + ",";
        dataModel += model.getTransmmissionsType();

        return dataModel;
    }

    public TaximeterParametersModel dataToModel(String data) {

        // The input needs at least seven fields, else indexing throws
        // ArrayIndexOutOfBoundsException. String.split also drops trailing empty fields, so
        // "1,2,3,4,5,6," yields only six.
        String[] params = data.split(",");

        TaximeterParametersModel model = new TaximeterParametersModel();

        // A code with no matching case calls no setter, so that property keeps whatever value the
        // new model starts with.
        switch (params[0]) {

            case "0":
                model.setPulseGenerator(0);
                break;

            case "1":
                model.setPulseGenerator(1);
                break;
        }

        switch (params[1]) {

            case "0":
                model.setPullUps(0);
                break;

            case "1":
                model.setPullUps(1);
                break;

            case "2":
                model.setPullUps(2);
                break;

            case "3":
                model.setPullUps(3);
                break;
        }

        // Integer.parseInt throws NumberFormatException on non-numeric text, including a value
        // padded with spaces.
        model.setTrigger(Integer.parseInt(params[2]));

        model.setConstant(Integer.parseInt(params[3]));

        // Roof light accepts the codes 0, 1, 2, 4, 5 and 6; any other text, such as "3", calls no
        // setter.
        switch (params[4]) {

            case "0":
                model.setRoofLight(0);
                break;

            case "1":
                model.setRoofLight(1);
                break;

            case "2":
                model.setRoofLight(2);
                break;

            case "4":
                model.setRoofLight(4);
                break;

            case "5":
                model.setRoofLight(5);
                break;

            case "6":
                model.setRoofLight(6);
                break;
        }

        switch (params[5]) {

            case "0":
                model.setPrinter(0);
                break;

            case "1":
                model.setPrinter(1);
                break;

            case "2":
                model.setPrinter(2);
                break;

            case "3":
                model.setPrinter(3);
                break;

            case "4":
                model.setPrinter(4);
                break;
        }

        switch (params[6]) {

            case "0":
                model.setTransmmissionsType(0);
                break;

            case "1":
                model.setTransmmissionsType(1);
                break;

            case "2":
                model.setTransmmissionsType(2);
                break;

            case "3":
                model.setTransmmissionsType(3);
                break;

            case "4":
                model.setTransmmissionsType(4);
                break;
        }

        return model;
    }
}
