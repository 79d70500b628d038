/*
 * Maps the taximeter model code given at construction to a drawable resource id for display, and
 * Lombok @Data adds accessors and equality.
 */
package com.cybevel.toolkit.model;

import com.cybevel.toolkit.R;

import java.io.Serializable;

import lombok.Data;

@Data
public class TaximeterWithoutBluetoothViewModel implements Serializable {

    private String model;

    public TaximeterWithoutBluetoothViewModel(String model) {
        this.model = model;
    }

    public int getImage(){

        int resId;

        // Codes must match exactly. Any other model gives 0, which callers must treat as no image,
        // and a null model throws NullPointerException.
        switch (model){
            case "TX30":
                resId = R.drawable.img_tx30;
                break;
            case "TXD30":
                resId = R.drawable.img_txd30;
                break;
            case "TX40_52":
                resId = R.drawable.img_tx40;
                break;
            default:
                resId = 0;
                break;
        }

        return resId;
    }
}
