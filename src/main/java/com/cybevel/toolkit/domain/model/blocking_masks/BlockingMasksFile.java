/*
 * Mutable Lombok bean holding six blocking-mask strings, suffixed Tx, Gs, Xm, Ik, St and Ch.
 */
package com.cybevel.toolkit.domain.model.blocking_masks;

import lombok.Data;

@Data
public class BlockingMasksFile {

    private String blockingMaskTx;
    private String blockingMaskGs;
    private String blockingMaskXm;
    private String blockingMaskIk;
    private String blockingMaskSt;
    private String blockingMaskCh;
}
