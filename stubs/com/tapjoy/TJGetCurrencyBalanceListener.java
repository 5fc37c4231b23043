// Stand-in for the Tapjoy SDK's TJGetCurrencyBalanceListener: not the real SDK, only what the app calls.
package com.tapjoy;

public interface TJGetCurrencyBalanceListener {
    void onGetCurrencyBalanceResponse(String currencyName, int balance);

    void onGetCurrencyBalanceResponseFailure(String error);
}
