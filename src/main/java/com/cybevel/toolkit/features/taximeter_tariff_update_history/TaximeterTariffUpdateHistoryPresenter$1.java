/*
 * An RxJava Action1 that accepts any object and ignores it.
 */
package com.cybevel.toolkit.features.taximeter_tariff_update_history;

import rx.functions.Action1;

class TaximeterTariffUpdateHistoryPresenter$1 implements Action1<Object> {

    public void call(Object object) {
    }
}
