/*
 * Holds a read-only status code and verified and authenticated flags; the private constructor
 * makes Factory.create the only way to build one.
 */
package com.platform.usercenter.verify.data

class VerifyState private constructor(val statusCode: Int, val isVerified: Boolean, val isAuthenticated: Boolean) {


    companion object Factory {


        fun create(statusCode: Int, verified: Boolean, authenticated: Boolean): VerifyState {
            return VerifyState(statusCode, verified, authenticated)
        }
    }
}
