/*
 * Converts a token response into a domain Token. Success is true when the error field is null or
 * empty, and the lifetime is copied unchanged; the token string itself is not carried over.
 */
package com.cybevel.toolkit.data.repository.user_session.mapper;

import com.cybevel.toolkit.data.net.user_session.response.TokenResponseDto;
import com.cybevel.toolkit.domain.model.user_session.Token;

public class TokenDataMapper {

  public Token dataToModel(TokenResponseDto tokenResponseDto) {
    Token token = new Token();
    token.setSuccess(
        tokenResponseDto.getError() == null || tokenResponseDto.getError().equals(""));
    token.setExpiresIn(tokenResponseDto.getExpiresIn());
    return token;
  }
}
