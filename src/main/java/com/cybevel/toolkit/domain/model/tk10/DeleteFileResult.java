package com.cybevel.toolkit.domain.model.tk10;

import lombok.Data;

@Data
public class DeleteFileResult {
    char resultCode;

    String fileName;

    TK10File fileDeleted;

    /**
     * Only the result code '1' counts as a successful delete.
     */
    public boolean isSuccess() {
        if (this.resultCode == '1') {
            return true;
        } else {
            return false;
        }
    }

}
