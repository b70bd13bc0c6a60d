package di

/** What the application hands out as its injector. */
interface Injector
