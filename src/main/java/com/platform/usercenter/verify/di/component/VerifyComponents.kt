package com.platform.usercenter.verify.di.component

import android.content.Context
import androidx.lifecycle.ViewModel
import com.platform.usercenter.verify.di.ApiClientFactory
import com.platform.usercenter.verify.di.DisplayHelper
import com.platform.usercenter.verify.di.DisplayMetricsFactory
import com.platform.usercenter.verify.di.InterceptorModule
import com.platform.usercenter.verify.di.MvvmHelperFactory
import com.platform.usercenter.verify.di.MvvmModule
import com.platform.usercenter.verify.di.OkHttpClientFactory
import com.platform.usercenter.verify.di.RetrofitFactory
import com.platform.usercenter.verify.di.ScreenHeightFactory
import com.platform.usercenter.verify.di.ScreenWidthFactory
import com.platform.usercenter.verify.di.VerifyApiFactory
import com.platform.usercenter.verify.di.VerifyApiModule
import com.platform.usercenter.verify.di.VerifyNetworkConfig
import com.platform.usercenter.verify.presenter.VerifyPresenterFactory
import com.platform.usercenter.verify.presenter.VerifyRepository
import com.platform.usercenter.verify.provider.VerifyProvider
import com.platform.usercenter.verify.provider.VerifyProviderInjector as ProviderFields
import com.platform.usercenter.verify.ui.VerifyFragment
import com.platform.usercenter.verify.ui.VerifyFragmentInjector
import com.platform.usercenter.verify.ui.VerifyMainActivity
import com.platform.usercenter.verify.ui.VerifyMainActivityInjector
import com.platform.usercenter.verify.ui.VerifyMainFragment
import com.platform.usercenter.verify.ui.VerifyMainFragmentInjector
import com.platform.usercenter.verify.viewmodel.SessionViewModel
import com.platform.usercenter.verify.viewmodel.SessionViewModelFactory
import com.platform.usercenter.verify.viewmodel.VerifyViewModel
import com.platform.usercenter.verify.viewmodel.VerifyViewModelFactoryProvider
import com.platform.usercenter.verify.viewmodel.VerifyViewModelProvider
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The verify graph, wired by hand as its generated counterpart would be: one Retrofit and one
 * repository per component, a new view model per request, screen size read on each injection.
 */
object VerifyComponents {

    @JvmStatic
    fun factory(): VerifyComponent.Factory = ComponentFactory

    private object ComponentFactory : VerifyComponent.Factory {
        override fun createComponent(
            context: Context,
            displayHelper: DisplayHelper,
            networkConfig: VerifyNetworkConfig
        ): VerifyComponent = Component(displayHelper, networkConfig)
    }

    private class Component(displayHelper: DisplayHelper, networkConfig: VerifyNetworkConfig) : VerifyComponent {

        private val retrofitProvider = DoubleCheck.provider(
            RetrofitFactory.create(
                networkConfig,
                ApiClientFactory.create(networkConfig, OkHttpClientFactory.create(InterceptorModule()))
            )
        )

        @Suppress("UNCHECKED_CAST")
        private val repositoryProvider: Provider<VerifyRepository> = DoubleCheck.provider(
            VerifyPresenterFactory.create(VerifyApiFactory.create(VerifyApiModule(), retrofitProvider))
        ) as Provider<VerifyRepository>

        private val metricsProvider = DisplayMetricsFactory.create(displayHelper)
        private val screenWidthProvider = ScreenWidthFactory.create(displayHelper, metricsProvider)
        private val screenHeightProvider = ScreenHeightFactory.create(displayHelper, metricsProvider)

        @Suppress("UNCHECKED_CAST")
        private val viewModelMap: Map<Class<out ViewModel>, Provider<ViewModel>> = mapOf(
            VerifyViewModel::class.java to VerifyViewModelProvider.create(
                repositoryProvider, MvvmHelperFactory.create(MvvmModule())
            ) as Provider<ViewModel>,
            SessionViewModel::class.java to SessionViewModelFactory.getInstance() as Provider<ViewModel>
        )

        private val factoryProvider = VerifyViewModelFactoryProvider.create { viewModelMap }

        override fun getInjectorFactory(): VerifyInjector.Factory = object : VerifyInjector.Factory {
            override fun create(): VerifyInjector = object : VerifyInjector {
                override fun injectMainFragment(fragment: VerifyMainFragment) {
                    VerifyMainFragmentInjector.setViewModelFactory(fragment, factoryProvider.get())
                }

                override fun injectFragment(fragment: VerifyFragment) {
                    VerifyFragmentInjector.setViewModelFactory(fragment, factoryProvider.get())
                    VerifyFragmentInjector.setFragmentStep(fragment, screenWidthProvider.get())
                    VerifyFragmentInjector.setFragmentMode(fragment, screenHeightProvider.get())
                }

                override fun injectActivity(activity: VerifyMainActivity) {
                    VerifyMainActivityInjector.setViewModelFactory(activity, factoryProvider.get())
                }
            }
        }

        override fun getProviderFactory(): VerifyProviderInjector.Factory = object : VerifyProviderInjector.Factory {
            override fun create(): VerifyProviderInjector = object : VerifyProviderInjector {
                override fun injectProvider(provider: VerifyProvider) {
                    ProviderFields.setConfig(provider, repositoryProvider.get())
                }
            }
        }
    }
}
