/*
 * Holds one Date; Lombok generates the all-args constructor, getter, toString and value-based
 * equals and hashCode.
 */
package com.cybevel.toolkit.domain.model.server_time;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@AllArgsConstructor
@Getter
@ToString
@EqualsAndHashCode
public class LocalTime {

    Date localDate;
}
