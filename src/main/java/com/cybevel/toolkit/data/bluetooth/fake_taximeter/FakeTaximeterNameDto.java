/*
 * Holds a device name. Lombok @Data generates its getters, setters, equals, hashCode and toString.
 */
package com.cybevel.toolkit.data.bluetooth.fake_taximeter;

import lombok.Data;

@Data
public class FakeTaximeterNameDto {

  private String name;
}
