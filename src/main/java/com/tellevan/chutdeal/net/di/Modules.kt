package com.tellevan.chutdeal.net.di

import com.tellevan.chutdeal.CDApplication
import com.tellevan.chutdeal.ui.activity.alarm.AlarmViewModel
import com.tellevan.chutdeal.ui.activity.filter.FilterViewModel
import com.tellevan.chutdeal.ui.activity.main.ViewModelMain
import com.tellevan.chutdeal.ui.activity.member.LoginViewModel
import com.tellevan.chutdeal.ui.activity.member.setting.PassChangeViewModel
import com.tellevan.chutdeal.ui.activity.review.ReviewViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// The modules that CDApplication loads into Koin
val networkModule = NetworkModule.getModule()

val serviceModule = ServiceModule.getModule()

// The application object itself, for the screens and view models that inject it
val applicationModule = module {
    // The cast throws when the running application is not a CDApplication. AppStartTest checks
    // that this single is the running instance.
    single { androidApplication() as CDApplication }
}

// One view model per screen
val uiModule = module {
    // Each get() is resolved by type at run time. A missing definition fails only when that screen
    // asks for its view model.
    viewModel { ViewModelMain(get(), get()) }
    viewModel { LoginViewModel(get(), get()) }
    viewModel { AlarmViewModel(get(), get()) }
    viewModel { FilterViewModel(get(), get()) }
    viewModel { ReviewViewModel(get(), get()) }
    viewModel { PassChangeViewModel(get(), get()) }
}
