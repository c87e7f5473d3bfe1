package com.platform.usercenter.repository2;

import com.platform.usercenter.repository3.ScreenPassRepository;

import h.a.a_2;

/**
 * Despite its name, this factory builds ScreenPassRepositoryImpl from a SessionManager and a
 * ScreenPassRepository.
 */
public final class RegisterRepositoryFactory implements a_2 {

    private final a_2<SessionManager>
            sessionProvider;
    private final a_2<ScreenPassRepository>
            repositoryProvider;


    public RegisterRepositoryFactory(a_2<SessionManager> sessionProvider, a_2<ScreenPassRepository> repositoryProvider) {
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static RegisterRepositoryFactory create(a_2<SessionManager> sessionProvider, a_2<ScreenPassRepository> repositoryProvider) {
        return new RegisterRepositoryFactory(sessionProvider, repositoryProvider);
    }

    public static ScreenPassRepositoryImpl newInstance(SessionManager sessionManager, ScreenPassRepository repository) {
        return new ScreenPassRepositoryImpl(sessionManager, repository);
    }

    /**
     * Each call asks both suppliers again and returns a new ScreenPassRepositoryImpl. No instance
     * is kept.
     */
    @Override
    public ScreenPassRepositoryImpl get() {
        return newInstance(sessionProvider.get(), repositoryProvider.get());
    }
}
