package com.alibaba.baichuan.android.trade.model;

/**
 * Stand-in for the Baichuan trade SDK's result of a successful trade request; the stand-in never
 * makes one.
 */
public class TradeResult {
}
