/*
 * Single-method contract that takes one string; AccountStorageWriter implements it by deleting
 * that account.
 */
package com.platform.usercenter.logout.storage;

public interface StorageWriter {
  void storeAccount(String rawValue);
}
