// Stand-in for the maker's alipay OnAliPayListener: the result of a payment.
package com.thl.alipay;

public interface OnAliPayListener {
    void paySuccess();

    void payFailure(Exception error);
}
