/*
 * Mutable holder for a single signature key string, with Lombok getter, setter, toString and
 * equals.
 */
package com.cybevel.toolkit.domain.model.signature_key;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@EqualsAndHashCode
@Getter
public class SignatureKeyResponse {
    String signatureKey;
}
