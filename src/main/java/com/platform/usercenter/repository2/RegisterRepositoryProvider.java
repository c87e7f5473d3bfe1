/*
 * Injection provider for the register remote repository: get resolves both suppliers and builds a
 * fresh RegisterRepository every time, keeping no instance between calls.
 */
package com.platform.usercenter.repository2;


import javax.inject.Provider;

/**
 * Builds RegisterRepository from a SessionManager supplier and a com.platform.usercenter.repository3.RegisterRepository supplier.
 */
public final class RegisterRepositoryProvider implements Provider<RegisterRemoteRepository> {

    private final Provider<SessionManager> sessionProvider;
    private final Provider<com.platform.usercenter.repository3.RegisterRepository> remoteApiProvider;

    public RegisterRepositoryProvider(Provider<SessionManager> sessionProvider, Provider<com.platform.usercenter.repository3.RegisterRepository> remoteApiProvider) {
        this.sessionProvider = sessionProvider;
        this.remoteApiProvider = remoteApiProvider;
    }

    public static RegisterRepositoryProvider create(Provider<SessionManager> sessionProvider, Provider<com.platform.usercenter.repository3.RegisterRepository> remoteApiProvider) {
        return new RegisterRepositoryProvider(sessionProvider, remoteApiProvider);
    }

    /**
     * Public static so code outside this package can reach the package-private RegisterRepository
     * constructor.
     */
    public static RegisterRepository newInstance(SessionManager sessionManager, com.platform.usercenter.repository3.RegisterRepository remoteApi) {
        return new RegisterRepository(sessionManager, remoteApi);
    }

    /**
     * Declared as returning RegisterRepository, a narrower type than the RegisterRemoteRepository
     * in the Provider signature, which Java allows for an override.
     */
    @Override
    public RegisterRepository get() {
        return newInstance(sessionProvider.get(), remoteApiProvider.get());
    }
}
