package com.platform.usercenter.tools.id;

/**
 * Asks an IdProvider for a new id.
 */
public class IdRequest {
}
