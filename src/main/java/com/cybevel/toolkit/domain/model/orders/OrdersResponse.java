/*
 * Describes one order's counts, credit flag, status and audit users and dates.
 */
package com.cybevel.toolkit.domain.model.orders;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode @Getter @Setter @ToString public class OrdersResponse {

  int total;
  int orderNo;
  int quantity;
  /**
   * Lombok names the accessors of this boolean isCredit() and setCredit(), not isIsCredit().
   */
  boolean isCredit;
  int status;
  String creationUser;
  String creationDate;
  String lastUpdUser;
  String lastUpdDate;
}
