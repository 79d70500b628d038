/*
 * Carries user-entered values that PrimaFile.update copies onto a PrimaFile: a smart flag, company
 * id, enabled value and shift number.
 */
package com.cybevel.toolkit.domain.model.prima;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode @Setter @ToString @Getter public class PrimaUserInput {

  private boolean smartTD;
  private int companyId;
  private int enabled;
  private int shiftNumber;
}
