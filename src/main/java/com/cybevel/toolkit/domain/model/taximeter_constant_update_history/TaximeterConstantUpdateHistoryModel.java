/*
 * Plain string record of one constant update; Lombok @Data generates its accessors.
 */
package com.cybevel.toolkit.domain.model.taximeter_constant_update_history;

import lombok.Data;

@Data
public class TaximeterConstantUpdateHistoryModel {

    private String value;
    private String date;
    private String operator;

}
