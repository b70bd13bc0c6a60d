package injection

import di.Injector

/** The application's injector, made on first use by MyApplication.getOrCreateHelper. */
class AppInjector : Injector
