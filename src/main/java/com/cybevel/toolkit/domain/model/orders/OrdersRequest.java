/*
 * Carries a date range as two strings and an integer status, built through the all-arguments
 * constructor.
 */
package com.cybevel.toolkit.domain.model.orders;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter @ToString @AllArgsConstructor @EqualsAndHashCode public class OrdersRequest {

  String fromDate;
  String toDate;
  int status;
}
