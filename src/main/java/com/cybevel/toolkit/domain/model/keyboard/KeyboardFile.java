/*
 * Holds one integer setting that can be set and read, with equality generated by Lombok and a
 * hand-written string form.
 */
package com.cybevel.toolkit.domain.model.keyboard;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode public class KeyboardFile {

  private int enableKeys9to12;

  public void setEnableKeys9to12(int enableKeys9to12) {
    this.enableKeys9to12 = enableKeys9to12;
  }

  @Override public String toString() {
    return "KeyboardFile(enableKeys9to12=" + getEnableKeys9to12() + ")";
  }

  public int getEnableKeys9to12() {
    return this.enableKeys9to12;
  }
}
