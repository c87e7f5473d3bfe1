package com.platform.usercenter.repository2;

import com.platform.usercenter.repository3.ScreenPassRepository;

import javax.inject.Provider;

/**
 * Builds ScreenPassRepositoryImpl from a SessionManager and a
 * ScreenPassRepository.
 */
public final class ScreenPassRepositoryFactory implements Provider<ScreenPassRepositoryImpl> {

    private final Provider<SessionManager>
            sessionProvider;
    private final Provider<ScreenPassRepository>
            repositoryProvider;


    public ScreenPassRepositoryFactory(Provider<SessionManager> sessionProvider, Provider<ScreenPassRepository> repositoryProvider) {
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ScreenPassRepositoryFactory create(Provider<SessionManager> sessionProvider, Provider<ScreenPassRepository> repositoryProvider) {
        return new ScreenPassRepositoryFactory(sessionProvider, repositoryProvider);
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
