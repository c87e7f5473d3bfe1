package com.platform.usercenter.repository2;

import com.platform.usercenter.repository2.repository3.RegisterRepository3;

import h.a.a_2;

/**
 * Builds RegisterRepository from a SessionManager supplier and a RegisterRepository3 supplier.
 */
public final class RegisterRepositoryProvider implements a_2 {

    private final a_2<SessionManager> sessionProvider;
    private final a_2<RegisterRepository3> remoteApiProvider;

    public RegisterRepositoryProvider(a_2<SessionManager> sessionProvider, a_2<RegisterRepository3> remoteApiProvider) {
        this.sessionProvider = sessionProvider;
        this.remoteApiProvider = remoteApiProvider;
    }

    public static RegisterRepositoryProvider create(a_2<SessionManager> sessionProvider, a_2<RegisterRepository3> remoteApiProvider) {
        return new RegisterRepositoryProvider(sessionProvider, remoteApiProvider);
    }

    public static RegisterRepository newInstance(SessionManager sessionManager, RegisterRepository3 remoteApi) {
        return new RegisterRepository(sessionManager, remoteApi);
    }

    /**
     * Returns a new RegisterRepository on every call. Both dependencies are fetched again each
     * time.
     */
    @Override
    public RegisterRepository get() {
        return newInstance(sessionProvider.get(), remoteApiProvider.get());
    }
}
