package com.platform.usercenter.statistic.monitor.chain;

/**
 * One uploader of the monitoring chain: sends its share of a batch and says whether the chain
 * goes on.
 */
public interface IHandler {
    ChainResult handle();
}
