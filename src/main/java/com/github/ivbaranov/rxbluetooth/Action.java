/*
 * Builds an RxJava filter predicate that is true when its input equals any of the given values.
 */
package com.github.ivbaranov.rxbluetooth;

import rx.functions.Func1;

public class Action {
    public static <T> Func1<T, Boolean> isEqualTo(final T... actions) {
        return new Func1<T, Boolean>() {
            @Override
            public Boolean call(T input) {
                for (T action : actions) {
                    // equals is called on each stored value, so a null input simply fails to
                    // match, while a null among the stored values throws.
                    if (action.equals(input)) {
                        return true;
                    }
                }

                return false;
            }
        };
    }
}
