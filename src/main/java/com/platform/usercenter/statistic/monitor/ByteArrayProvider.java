/*
 * Supplier for HttpResponse bodies that returns the same array reference on every invoke, without
 * copying.
 */
package com.platform.usercenter.statistic.monitor;

import kotlin.jvm.functions.Function0;

public final class ByteArrayProvider implements Function0 {
    public final byte[] content;

    public ByteArrayProvider(byte[] content) {
        this.content = content;
    }

    @Override
    public final Object invoke() {
        return content;
    }

}
