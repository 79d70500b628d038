/*
 * Pairs a user name with a password, and can build a new instance whose name has a trailing "@dev"
 * or "@tst" suffix removed.
 */
package com.cybevel.toolkit.domain.model.login;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode @ToString @Getter @AllArgsConstructor public class UserLogin {

  private String user;
  private String password;

  public UserLogin transformToAlfaUser() {
    // Cuts at the last '@', so "ana@corp@dev" becomes "ana@corp"; any other name is kept whole,
    // and the password is passed along unchanged.
    String user = isDevelopmentUser() || isTestUser() ? this.user.substring(0, this.user.lastIndexOf("@")) : this.user;
    return new UserLogin(user, password);
  }

  public boolean isDevelopmentUser() {
    return user.endsWith("@dev");
  }

  public boolean isTestUser() {
    return user.endsWith("@tst");
  }
}
