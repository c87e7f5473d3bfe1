package com.ixlalor.tv.call.api.transport;

/**
 * Progress of the subnet scan run by IpScanTask: start, each address that accepted a connection,
 * completion, and cancel (timeout).
 */
public interface IpScanListener {
    void onScanStart();

    void onScan(String ip);

    void onScanCompleted();

    void onScanCancel();
}
